/*
 * Draws page-indicator bars, one per page, using the sizes, colors, style number, current position
 * and slide progress in indicatorOptions. For each shape, draw first sets the shared rect and
 * paint color and then calls the abstract drawItem, so subclasses decide what is painted inside
 * rect. The layout path depends on two things: whether normal and selected widths differ, and the
 * style number.
 */
package indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import options.IndicatorOptions

abstract class IndicatorDrawer(
    indicatorOptions: IndicatorOptions
) : BaseDrawer(indicatorOptions) {

    /**
     * Holds the bounds set immediately before each drawItem call. It is overwritten for every
     * shape, so its value only has meaning within that call.
     */
    var rect: RectF = RectF()

    // the wider and the narrower of the two slider widths, as measure found them
    private val maxWidth get() = startOffset
    private val minWidth get() = itemSize

    override fun draw(canvas: Canvas) {
        val pageSize = indicatorOptions.pageSize
        // Nothing is drawn for zero or one page.
        if (1 < pageSize) {
            // Differing widths, or style 0 whatever the widths, take the width-based layouts.
            // Equal widths with any other style draw fixed slots and then overlay the selected
            // bar.
            if (indicatorOptions.normalWidth != indicatorOptions.selectedWidth || 0 == indicatorOptions.style) {
                // Style 4 animates a width hand-over: the current bar shrinks from selectedWidth
                // to normalWidth while its partner grows, with colors blended by slideProgress.
                // The examples below use spacing 4, normalWidth 8 and selectedWidth 20.
                if (4 == indicatorOptions.style) {
                    for (i in 0 until pageSize) {
                        val selectedColor = indicatorOptions.selectedColor
                        val spacing = indicatorOptions.spacing
                        val sliderHeight = indicatorOptions.sliderHeight()
                        val currentPosition = indicatorOptions.currentPosition
                        val normalWidth = indicatorOptions.normalWidth
                        val selectedWidth = indicatorOptions.selectedWidth

                        // The color evaluator is created on first use and kept for later frames.
                        if (null == argbEvaluator) {
                            argbEvaluator = ArgbEvaluator()
                        }
                        // Bars before the current one keep normalWidth at pitch
                        // spacing+normalWidth, so bar 1 spans 12 to 20. When the current bar is
                        // the last, they also shift right by the growth of the wrapped first bar,
                        // e.g. 6 at progress 0.5.
                        if (i < currentPosition) {
                            paint.color = indicatorOptions.normalColor

                            if (currentPosition == indicatorOptions.pageSize - 1) {
                                var a = i * spacing + i * normalWidth + (selectedWidth - normalWidth) * indicatorOptions.slideProgress
                                rect.set(a, 0f, a + normalWidth, sliderHeight)
                            } else {
                                var a = i * spacing + i * normalWidth
                                rect.set(a, 0f, a + normalWidth, sliderHeight)
                            }
                            drawItem(canvas, sliderHeight, sliderHeight)
                        } else if (i == currentPosition) {
                            paint.color = selectedColor
                            val n = indicatorOptions.slideProgress
                            // On the last page the selected bar keeps its right edge at
                            // (pageSize-1)*(spacing+normalWidth)+selectedWidth. Its left edge
                            // moves right by the width it loses, and its color fades toward
                            // normalColor as progress rises.
                            if (currentPosition == indicatorOptions.pageSize - 1) {
                                if (null != argbEvaluator) {
                                    paint.color =
                                        argbEvaluator!!.evaluate(n, selectedColor, indicatorOptions.normalColor) as Int
                                }
                                val right = (pageSize - 1) * (spacing + normalWidth) + selectedWidth
                                val b = (selectedWidth - normalWidth) * n + (right - selectedWidth)
                                rect.set(b, 0f, right, sliderHeight)
                                drawItem(canvas, sliderHeight, sliderHeight)
                            } else {
                                // Otherwise the bar keeps its left edge and shrinks from the
                                // right. At position 0 and progress 0.5 it spans 0 to 14, its
                                // color halfway to normalColor; at progress 1 it is not drawn.
                                if (n < 1f) {
                                    if (null != argbEvaluator) {
                                        paint.color =
                                            argbEvaluator!!.evaluate(n, selectedColor, indicatorOptions.normalColor) as Int
                                    }
                                    val b = i * spacing + i * normalWidth
                                    val right = (1 - n) * (selectedWidth - normalWidth) + (b + normalWidth)
                                    rect.set(b, 0f, right, sliderHeight)
                                    drawItem(canvas, sliderHeight, sliderHeight)
                                }
                            }
                            // The growing partner is drawn only while progress is above 0. It is
                            // the first page when the current one is last, and the next page
                            // otherwise.
                            if (currentPosition == indicatorOptions.pageSize - 1) {
                                if (0f < n) {
                                    if (null != argbEvaluator) {
                                        paint.color =
                                            argbEvaluator!!.evaluate(1 - n, selectedColor, indicatorOptions.normalColor) as Int
                                    }
                                    val b = 0f
                                    val right = b + (selectedWidth - normalWidth) * n + normalWidth
                                    rect.set(b, 0f, right, sliderHeight)
                                    drawItem(canvas, sliderHeight, sliderHeight)
                                }
                            } else {
                                // The next bar grows leftward from a fixed right edge. With
                                // current 0 and progress 0.5, right = 20+4+8 = 32 and left =
                                // 32-8-6 = 18, leaving exactly spacing 4 after the shrinking bar's
                                // 14.
                                if (0f < n) {
                                    if (null != argbEvaluator) {
                                        paint.color =
                                            argbEvaluator!!.evaluate(1 - n, selectedColor, indicatorOptions.normalColor) as Int
                                    }
                                    val right = selectedWidth + spacing + (i * spacing + i * normalWidth + normalWidth)
                                    val b = right - normalWidth - ((selectedWidth - normalWidth) * n)
                                    rect.set(b, 0f, right, sliderHeight)
                                    drawItem(canvas, sliderHeight, sliderHeight)
                                }
                            }

                        } else {
                            // 滑动中的下一项由选中项覆盖，不再单独绘制
                            if (((currentPosition + 1) == i)) {
                                if (0f != indicatorOptions.slideProgress) {
                                    continue
                                }
                            }
                            paint.color = indicatorOptions.normalColor
                            // Later bars start after an offset of selectedWidth minus minWidth.
                            // With minWidth 8, bar 1 spans 24 to 32, the same place the growing
                            // bar's formula gives at progress 0.
                            var a =
                                selectedWidth - minWidth + (i * spacing + i * minWidth)
                            rect.set(a, 0f, a + minWidth, sliderHeight)
                            drawItem(canvas, sliderHeight, sliderHeight)
                        }

                    }
                } else {
                    // Static layout: bars go left to right, the current one maxWidth wide and the
                    // rest minWidth, and slideProgress is ignored. With maxWidth 20, minWidth 8,
                    // spacing 4 and current 1, the rects are 0-8, 12-32 and 36-44.
                    var currentSpacing = 0f
                    var currentWidth: Float
                    for (i in 0 until pageSize) {
                        if (i == indicatorOptions.currentPosition) {
                            currentWidth = maxWidth
                            paint.color = indicatorOptions.selectedColor
                        } else {
                            currentWidth = minWidth
                            paint.color = indicatorOptions.normalColor
                        }

                        rect.set(
                            currentSpacing, 0f,
                            currentSpacing + currentWidth, indicatorOptions.sliderHeight()
                        )
                        drawItem(canvas, indicatorOptions.sliderHeight(), indicatorOptions.sliderHeight())

                        currentSpacing += currentWidth + indicatorOptions.spacing
                    }
                }
            } else {
                // 先画出所有未选中项，再按样式画出选中项
                for (i in 0 until pageSize) {
                    paint.color = indicatorOptions.normalColor
                    // Each unselected bar sits at the right end of a maxWidth-wide slot, with
                    // pitch spacing+maxWidth.
                    val left = maxWidth - minWidth + (i * indicatorOptions.spacing + i * maxWidth)
                    rect.set(left, 0f, left + minWidth, indicatorOptions.sliderHeight())
                    drawItem(canvas, indicatorOptions.sliderHeight(), indicatorOptions.sliderHeight())
                }
                paint.color = indicatorOptions.selectedColor
                // Styles other than 2, 5 and 3 draw only the unselected bars in this path.
                when (indicatorOptions.style) {
                    2 -> {
                        // Style 2 slides a maxWidth bar by one pitch as slideProgress goes from 0
                        // to 1. With pitch 12, current 1 and progress 0.25, it starts at 12+3 =
                        // 15.
                        val left = (indicatorOptions.spacing + maxWidth) * indicatorOptions.slideProgress +
                                (indicatorOptions.currentPosition * indicatorOptions.spacing +
                                        indicatorOptions.currentPosition * maxWidth)
                        rect.set(left, 0f, left + maxWidth, indicatorOptions.sliderHeight())
                        drawItem(canvas, indicatorOptions.sliderHeight(), indicatorOptions.sliderHeight())
                    }
                    5 -> {
                        // Style 5 moves no bar; it cross-fades color between the current slot and
                        // the next one by slideProgress.
                        val offset1 = indicatorOptions.currentPosition * indicatorOptions.spacing +
                                indicatorOptions.currentPosition * minWidth
                        var offset2 = offset1 + indicatorOptions.spacing + indicatorOptions.normalWidth
                        var left = indicatorOptions.slideProgress
                        if (null == argbEvaluator) {
                            argbEvaluator = ArgbEvaluator()
                        }
                        // The fading current bar is skipped once progress reaches 0.99, leaving
                        // only the incoming one.
                        if (left < 0.99) {
                            argbEvaluator?.run {
                                paint.color = evaluate(left, indicatorOptions.selectedColor, indicatorOptions.normalColor) as Int
                            }

                            rect.set(offset1, 0f, offset1 + minWidth, indicatorOptions.sliderHeight())
                            // 左边的颜色变化
                            drawItem(canvas, indicatorOptions.sliderHeight(), indicatorOptions.sliderHeight())
                        }

                        left = 1 - left
                        // offset2 含义是右边的颜色变化
                        if (indicatorOptions.currentPosition == indicatorOptions.pageSize - 1) {
                            // From the last page the incoming bar is the first one, at x 0.
                            offset2 = 0f
                        }
                        argbEvaluator?.run {
                            paint.color = evaluate(left, indicatorOptions.selectedColor, indicatorOptions.normalColor) as Int
                        }

                        rect.set(offset2, 0f, offset2 + minWidth, indicatorOptions.sliderHeight())
                        drawItem(canvas, indicatorOptions.sliderHeight(), indicatorOptions.sliderHeight())
                    }
                    3 -> {
                        val rectHeight = indicatorOptions.sliderHeight()

                        val slide = indicatorOptions.slideProgress
                        val currentPosition = indicatorOptions.currentPosition
                        val distance = indicatorOptions.spacing + indicatorOptions.normalWidth
                        val currentOffset = currentPosition * (indicatorOptions.spacing + indicatorOptions.normalWidth) + maxWidth / 2
                        // Style 3 stretches the bar toward the next page before pulling its tail
                        // along. The head moves a full distance by progress 0.5, and the tail
                        // starts only after 0.5. With distance 12, progress 0.25 moves the head 6
                        // and the tail 0, while progress 0.75 moves the head 12 and the tail 6.
                        val rectStartOffset: Float = Math.max((slide - 0.5f) * distance * 2, 0f) + currentOffset - indicatorOptions.normalWidth / 2
                        val rectEndOffset: Float = Math.min(slide * distance * 2, distance) + currentOffset + indicatorOptions.normalWidth / 2

                        rect.set(rectStartOffset, 0f, rectEndOffset, rectHeight)
                        drawItem(canvas, rectHeight, rectHeight)
                    }
                }
            }
        }
    }

    /**
     * Called once per shape after rect and paint.color are set. draw passes sliderHeight as both
     * width and height.
     */
    abstract fun drawItem(canvas: Canvas, width: Float, height: Float)
}
