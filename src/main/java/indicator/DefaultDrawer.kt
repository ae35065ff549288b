/*
 * Draws the circle indicator: every page gets a normal-coloured dot, then slideMode picks how the
 * checked one is overlaid. Modes 0 and 2 slide a checked circle toward the next dot, mode 3
 * stretches a rounded bar, and modes 4 and 5 blend colour (mode 4 also radius) between the current
 * dot and the next, wrapping from last to first. Positions derive from startOffset, which measure
 * sets, so measure must run before draw. A fixed 3-pixel inset shifts every shape; other mode
 * values draw only the normal dots.
 */
package indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import options.IndicatorOptions

class DefaultDrawer(indicatorOptions: IndicatorOptions) : BaseDrawer(indicatorOptions) {
    val rect: RectF = RectF()
    override fun draw(canvas: Canvas) {
        // With zero or one page nothing is drawn, not even the normal dots.
        if (indicatorOptions.pageSize <= 1) {
            return
        }
        val diameter: Float = indicatorOptions.normalSliderWidth
        paint.color = indicatorOptions.normalSliderColor
        for (i in 0 until indicatorOptions.pageSize) {
            // Dots are spaced by normal width plus gap, and startOffset/2 leaves room for a larger
            // checked circle. E.g. width 8, gap 10, startOffset 12, i = 2: 18*2 + 6 + 3 = 45.
            val cx = (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * i + startOffset / 2f + 3
            val cy = startOffset / 2f + 3
            canvas.drawCircle(cx, cy, diameter / 2f, paint)
        }
        paint.color = indicatorOptions.checkedSliderColor
        when (indicatorOptions.slideMode) {
            0, 2 -> {
                val currentPosition: Int = indicatorOptions.currentPosition
                val offset = (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * currentPosition + startOffset / 2
                // The modulo sends the last page's target back to the first: with pageSize 4,
                // position 3 slides toward position 0.
                val selectingOffset = (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) *
                        ((currentPosition + 1) % indicatorOptions.pageSize) + startOffset / 2
                // Linear interpolation by slideProgress: 0 sits on the current dot, 1 on the
                // target dot.
                canvas.drawCircle(
                    (selectingOffset - offset) * indicatorOptions.slideProgress + offset + 3,
                    startOffset / 2 + 3f,
                    indicatorOptions.checkedSliderWidth / 2f, paint
                )
            }
            // Worm bar: the right edge advances a full gap-plus-width by progress 0.5, then the
            // left edge catches up between 0.5 and 1.
            3 -> {
                val sliderWidth = indicatorOptions.normalSliderWidth
                val progress = indicatorOptions.slideProgress
                val currentPosition = indicatorOptions.currentPosition
                val width = indicatorOptions.sliderGap + sliderWidth
                val left =
                    (indicatorOptions.sliderGap + sliderWidth) * currentPosition + startOffset / 2
                // E.g. width 8, gap 10 (step 18): at progress 0.25 the left term is clamped to 0
                // and the right term is 9; at 0.75 the left term is 9 and the right is clamped to
                // 18.
                val rectLeft = ((progress - 0.5f) * width * 2.0f).coerceAtLeast(0.0f) + left -
                        indicatorOptions.normalSliderWidth / 2
                val right = (progress * width * 2.0f).coerceAtMost(width) + left
                // The rect extends half a width past both edge positions and uses the normal width
                // as its height.
                rect.set(
                    rectLeft + 3, 3f,
                    indicatorOptions.normalSliderWidth / 2 + right + 3,
                    sliderWidth + 3
                )
                canvas.drawRoundRect(rect, sliderWidth, sliderWidth, paint)
            }
            // The current dot shrinks and fades toward normal while the next dot grows and
            // brightens toward checked.
            4 -> {
                val currentPosition = indicatorOptions.currentPosition
                val positionOffset = indicatorOptions.slideProgress
                val currentItemOffset =
                    (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * currentPosition + startOffset / 2
                val centerY = startOffset / 2
                // Also created here when missing, since indicatorOptions is mutable after the base
                // init.
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                // At progress 1 the current dot would be fully normal, so its overlay is skipped.
                if (positionOffset < 1) {
                    argbEvaluator?.let {
                        paint.color = it.evaluate(
                            positionOffset,
                            indicatorOptions.checkedSliderColor, indicatorOptions.normalSliderColor
                        ) as Int
                    }
                    val checkedRadius = indicatorOptions.checkedSliderWidth / 2
                    // The radius runs from checked/2 at progress 0 to normal/2 at 1: widths 12 and
                    // 8 at progress 0.5 give 6 - 1 = 5.
                    canvas.drawCircle(
                        currentItemOffset + 3f, 3f + centerY,
                        checkedRadius - (checkedRadius - indicatorOptions.normalSliderWidth / 2) * positionOffset,
                        paint
                    )
                }
                // On the last page the next item is the first dot, whose radius grows from
                // itemSize/2 to startOffset/2; this runs even at progress 0.
                if (currentPosition == indicatorOptions.pageSize - 1) {
                    paint.color = argbEvaluator?.evaluate(
                        positionOffset,
                        indicatorOptions.normalSliderColor, indicatorOptions.checkedSliderColor
                    ) as Int
                    val startRadius = startOffset / 2
                    val endRadius = itemSize / 2
                    canvas.drawCircle(
                        startRadius + 3, centerY + 3,
                        (startRadius - endRadius) * positionOffset + endRadius, paint
                    )
                } else if (positionOffset > 0) {
                    // Otherwise the following dot is drawn only while progress is above zero,
                    // blending normal to checked.
                    paint.color = argbEvaluator?.evaluate(
                        positionOffset,
                        indicatorOptions.normalSliderColor, indicatorOptions.checkedSliderColor
                    ) as Int
                    val normalRadius = indicatorOptions.normalSliderWidth / 2
                    canvas.drawCircle(
                        currentItemOffset + indicatorOptions.sliderGap +
                                indicatorOptions.normalSliderWidth + 3,
                        centerY + 3,
                        (indicatorOptions.checkedSliderWidth / 2 - normalRadius) * positionOffset + normalRadius,
                        paint
                    )
                }
            }
            // Colour only: the current dot keeps the normal radius while fading from checked to
            // normal, and the next dot keeps the checked radius while fading the other way.
            5 -> {
                if (argbEvaluator == null) {
                    argbEvaluator = ArgbEvaluator()
                }
                val currentPosition = indicatorOptions.currentPosition
                val positionOffset = indicatorOptions.slideProgress
                val currentItemOffset =
                    (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * currentPosition + startOffset / 2
                val centerY = startOffset / 2
                argbEvaluator?.let {
                    paint.color = it.evaluate(
                        positionOffset,
                        indicatorOptions.checkedSliderColor, indicatorOptions.normalSliderColor
                    ) as Int
                }
                canvas.drawCircle(
                    currentItemOffset + 3, centerY + 3,
                    indicatorOptions.normalSliderWidth / 2, paint
                )
                // Using 1 - progress mirrors the blend: at progress 0.25 the next dot is 75% of
                // the way to the normal colour.
                argbEvaluator?.let {
                    paint.color = it.evaluate(
                        1 - positionOffset,
                        indicatorOptions.checkedSliderColor, indicatorOptions.normalSliderColor
                    ) as Int
                }
                // 最后一项之后回到第一项
                val nextItemOffset = if (currentPosition == indicatorOptions.pageSize - 1) {
                    (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * 0 + startOffset / 2
                } else {
                    // Otherwise the next centre is one spacing to the right.
                    currentItemOffset + indicatorOptions.sliderGap + indicatorOptions.normalSliderWidth
                }
                // Always drawn with the checked radius; only its colour depends on progress.
                canvas.drawCircle(
                    nextItemOffset + 3, centerY + 3,
                    indicatorOptions.checkedSliderWidth / 2, paint
                )
            }
        }
    }

    /**
     * Breadth across the row: the larger slider width plus the 3-pixel inset on each side,
     * matching the +3 offsets in draw.
     */
    override fun calculateWidth(): Int {
        return startOffset.toInt() + 6
    }


}
