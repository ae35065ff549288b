/*
 * A snapshot of zoom geometry. It copies the passed rectangles and screen center into its own
 * instances, so later changes to the arguments do not reach it.
 */
package app.zoom

import android.graphics.PointF
import android.graphics.RectF
import android.widget.ImageView

/**
 * Base zoom state snapshot.
 */
class ZoomState(
    startRect: RectF?,
    img: RectF,
    widget: RectF,
    base: RectF,
    screenCenter: PointF,
    height: Float,
    rotation: Float,
    var scaleType: ImageView.ScaleType?
) {
    var startRect = RectF()
    var imageRect = RectF()
    var widgetRect = RectF()
    var baseRect = RectF()
    var screenCenter = PointF()
    var scale: Float = rotation

    init {
        // If startRect is null, this.startRect stays an empty RectF with all four edges at zero.
        if (startRect != null) this.startRect.set(startRect)
        this.imageRect.set(img)
        this.widgetRect.set(widget)
        this.baseRect.set(base)
        this.screenCenter.set(screenCenter)
    }
}
