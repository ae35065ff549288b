/*
 * A round check box drawn by hand: a grey circle, an accent circle whose radius follows
 * drawProgress, then a white tick. setChecked without animation jumps to the end state. With
 * animation, a ValueAnimator runs drawProgress from 0 to 1 over ANIM_DURATION, and checking also
 * posts ViewCallbackTask for when that time has passed.
 */
package com.alreren.novel.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.chapter.ViewClickHandler
import app.tasks.ViewCallbackTask
import app.tasks.ViewDispatchTask
import com.alreren.novel.R

/**
 * 圆形复选框. A click toggles it: checking fills the circle and then draws the tick, unchecking
 * empties it again.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @JvmField
    var checked = false

    /** The tick has been drawn in full. */
    @JvmField
    var tickDrawn = false

    /** Progress 0..1 of the fill (checking) or of emptying (unchecking). */
    @JvmField
    var drawProgress = 1f

    /** The tick is to be drawn; set once the fill has finished. */
    @JvmField
    var tickDrawing = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tick = Path()
    private val redraw = ViewDispatchTask(this)

    init {
        isClickable = true
        setOnClickListener(ViewClickHandler(this))
    }

    fun toggle() {
        // Flips the state without animation.
        setChecked(!checked, false)
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        this.checked = checked
        if (animate) {
            tickDrawn = false
            // The animation starts from an empty fill when checking and from a full one when
            // unchecking.
            drawProgress = 0f
            if (checked) startCheckedAnimation() else startUncheckedAnimation()
        } else {
            // At full progress a checked box shows the whole accent circle and the tick, and an
            // unchecked box shows neither.
            drawProgress = 1f
            tickDrawing = checked
            tickDrawn = checked
            invalidate()
        }
    }

    fun startCheckedAnimation() {
        tickDrawing = false
        animateProgress()
        postDelayed(ViewCallbackTask(this), ANIM_DURATION)
    }

    fun startUncheckedAnimation() {
        tickDrawing = false
        animateProgress()
    }

    private fun animateProgress() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIM_DURATION
            addUpdateListener {
                drawProgress = it.animatedValue as Float
                // Each frame posts the same redraw task.
                post(redraw)
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // The radius is 90% of the smaller half-size, so a 40×60 view gives 18.
        val radius = minOf(cx, cy) * 0.9f
        // Unchecking at progress 0.25 leaves the accent circle at 0.75 of the radius.
        val fill = if (checked) drawProgress else 1 - drawProgress
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.ate_control_normal_light)
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = ContextCompat.getColor(context, R.color.colorAccent)
        canvas.drawCircle(cx, cy, radius * fill, paint)
        // Once drawn, tickDrawn keeps the tick showing on later draws while the box stays checked.
        if (checked && (tickDrawing || tickDrawn)) {
            paint.style = Paint.Style.STROKE
            // The tick's stroke and points scale with the radius, so it fits any size.
            paint.strokeWidth = radius / 5
            paint.color = ContextCompat.getColor(context, R.color.white)
            tick.reset()
            tick.moveTo(cx - radius * 0.45f, cy)
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f)
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f)
            canvas.drawPath(tick, paint)
            tickDrawn = true
        }
    }

    private companion object {
        /**
         * Shared by the animator and the delayed post, so the callback comes as the fill ends.
         */
        const val ANIM_DURATION = 300L
    }
}
