/*
 * Measuring base for indicator drawers. measure records the larger and the smaller of the two
 * slider widths, then derives a size from page count, gap and widths, swapping width and height
 * unless orientation is 1. Subclasses supply draw and may override calculateWidth.
 */
package indicator

import android.animation.ArgbEvaluator
import android.graphics.Paint
import options.IndicatorOptions

abstract class BaseDrawer(var indicatorOptions: IndicatorOptions) : Drawer {

    /**
     * 普通与选中指示器宽度中的较大值与较小值
     */
    var startOffset = 0f
    /**
     * Smaller of the normal and checked slider widths, refreshed on each measure.
     */
    var itemSize = 0f
    val size = Size()
    var paint = Paint().also { paint -> paint.isAntiAlias = true }

    /**
     * 控制渐变色的取值规则，若使用渐变色时会被初始化
     */
    var argbEvaluator: ArgbEvaluator? = null

    init {
        // Slide modes 4 and 5 blend colours, so only they get an evaluator up front.
        if (indicatorOptions.slideMode == 4 || indicatorOptions.slideMode == 5) {
            argbEvaluator = ArgbEvaluator()
        }
    }

    override fun measure(measureX: Int, measureY: Int): Size {
        startOffset = indicatorOptions.normalSliderWidth.coerceAtLeast(
            indicatorOptions.checkedSliderWidth
        )
        itemSize = indicatorOptions.normalSliderWidth.coerceAtMost(
            indicatorOptions.checkedSliderWidth
        )
        if (indicatorOptions.orientation == 1) {
            val w = calculateWidth()
            val h: Int = calculateHeight()
            size.width = w
            size.height = h
        } else {
            val w: Int = calculateHeight()
            val h = calculateWidth()
            size.width = w
            size.height = h
        }
        return size
    }

    open fun calculateWidth(): Int {
        return indicatorOptions.getSliderHeight().toInt() + 3
    }

    fun calculateHeight(): Int {
        // Length along the row of items, plus a 3-pixel inset at each end. E.g. pageSize 3, gap
        // 10, widths 8 and 12: 2*10 + 12 + 2*8 = 48, plus 6 gives 54.
        return ((indicatorOptions.pageSize - 1)
                * indicatorOptions.sliderGap
                + startOffset
                + (indicatorOptions.pageSize - 1)
                * itemSize).toInt() + 6
    }

    /**
     * 测量阶段返回的宽高
     */
    inner class Size {
        var width = 0
        var height = 0
    }
}
