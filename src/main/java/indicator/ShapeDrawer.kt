/*
 * Draws each indicator item into the inherited rect: a plain rectangle when shape is 0, otherwise
 * a rounded one using left and right as corner radii.
 */
package indicator

import android.graphics.Canvas
import options.IndicatorOptions

class ShapeDrawer(indicatorOptions: IndicatorOptions,  shape: Int) : IndicatorDrawer(indicatorOptions) {

    val shape: Int

    init {
        this.shape = shape
    }

    override fun drawItem(canvas: Canvas, left: Float, right: Float) {
        when (shape) {
            0 -> canvas.drawRect(rect, paint)
            else -> canvas.drawRoundRect(
                rect, left, right, paint
            )
        }
    }
}
