/*
 * Keeps a user zoom matrix and its total scale, 1 to MAX_SCALE (4), applied on top of the
 * fit-centre placement of the image. Pinches, double taps and outside calls through
 * ScaleListener.onTransform all change the zoom in one place, and drags pan only while zoomed. At
 * scale 1 the view falls back to plain FIT_CENTER.
 */
package com.alreren.novel.ui.widget.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import app.tasks.ViewCallbackTask
import app.zoom.ScaleListener

/**
 * 可缩放的图片: pinch to zoom, drag to move, double tap to zoom in or back. A single tap runs
 * clickListener once the double-tap time has passed without a second tap.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), ScaleListener {

    @JvmField
    var clickListener: OnClickListener? = null

    private val zoom = Matrix()
    /**
     * Total zoom factor, kept within 1..MAX_SCALE by onTransform.
     */
    private var scale = 1f
    private val clickTask = ViewCallbackTask(this)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            onTransform(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Also fires for the first tap of a double tap, so the click waits and onDoubleTap
            // cancels it.
            postDelayed(clickTask, ViewConfiguration.getDoubleTapTimeout().toLong())
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            removeCallbacks(clickTask)
            // When zoomed, the factor 1/scale returns to 1; otherwise MAX_SCALE/2 zooms to 2x
            // around the tap.
            onTransform(if (scale > 1f) 1f / scale else MAX_SCALE / 2, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= 1f) return false
            // Scroll distances are previous minus current position, so negating them moves the
            // image with the finger; unzoomed, the drag isn't consumed.
            zoom.postTranslate(-dx, -dy)
            applyZoom()
            return true
        }
    })

    override fun onTransform(scaleFactor: Float, focusX: Float, focusY: Float) {
        // The new total is clamped first: at scale 3 a pinch factor of 2 would give 6, so factor
        // becomes 4/3 and scale ends at 4.
        val factor = (scale * scaleFactor).coerceIn(1f, MAX_SCALE) / scale
        scale *= factor
        zoom.postScale(factor, factor, focusX, focusY)
        // Back at 1 the matrix is cleared, dropping any pan left from drags.
        if (scale == 1f) zoom.reset()
        applyZoom()
    }

    private fun applyZoom() {
        if (scale == 1f) {
            scaleType = ScaleType.FIT_CENTER
            return
        }
        val base = Matrix()
        drawable?.let {
            // the fit-centre placement the zoom is applied on
            val s = minOf(width.toFloat() / it.intrinsicWidth, height.toFloat() / it.intrinsicHeight)
            base.setScale(s, s)
            base.postTranslate((width - it.intrinsicWidth * s) / 2, (height - it.intrinsicHeight * s) / 2)
        }
        // postConcat applies the zoom after the fit, so focus points and pans are in view
        // coordinates.
        base.postConcat(zoom)
        scaleType = ScaleType.MATRIX
        imageMatrix = base
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While a pinch is in progress the gesture detector gets nothing, so a pinch neither pans
        // nor counts as taps; returning true keeps the rest of every gesture coming here.
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MAX_SCALE = 4f
    }
}
