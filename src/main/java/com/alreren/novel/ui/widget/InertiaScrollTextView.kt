/*
 * Consumes every touch to scroll its text vertically by hand. Moves follow the finger within
 * 0..maxScroll. On release, a fast enough velocity starts an OverScroller fling that computeScroll
 * steps each frame. The velocity tracker lives for one gesture.
 */
package com.alreren.novel.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * 可惯性滑动的文本: long text scrolls with the finger and keeps going after a fling.
 */
class InertiaScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity

    private val maxScroll: Int
        get() = ((layout?.height ?: 0) + totalPaddingTop + totalPaddingBottom - height).coerceAtLeast(0)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any fling in progress.
                scroller.forceFinished(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a positive dy and scrolls further down the text.
                val dy = (lastY - event.y).toInt()
                scrollTo(0, (scrollY + dy).coerceIn(0, maxScroll))
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                val velocity = tracker.yVelocity.toInt()
                if (Math.abs(velocity) > minFling) {
                    // Velocity is in px per second, capped at maxFling; it is negated because an
                    // upward finger motion means a growing scrollY.
                    scroller.fling(0, scrollY, 0, -velocity, 0, 0, 0, maxScroll)
                    postInvalidateOnAnimation()
                }
                tracker.recycle()
                velocityTracker = null
            }
        }
        // super is never called, so TextView's own touch handling does not run.
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        }
    }
}
