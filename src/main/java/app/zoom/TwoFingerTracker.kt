/*
 * Holds a ScaleListener and computes the slope of the line between the first two pointers of a
 * motion event.
 */
package app.zoom

import android.view.MotionEvent

/**
 * Helper for two-finger tracking.
 */
class TwoFingerTracker(private val mListener: ScaleListener) {
    private val angleLimit = 120
    private var lastAngle = 0f
    private var lastSlope = 0f

    fun computeSlope(event: MotionEvent): Float {
        val x1 = event.getX(0)
        val y1 = event.getY(0)
        val x2 = event.getX(1)
        val y2 = event.getY(1)
        // The event needs at least two pointers. Equal x values give infinity, or NaN if the y
        // values are equal too.
        return (y2 - y1) / (x2 - x1)
    }
}
