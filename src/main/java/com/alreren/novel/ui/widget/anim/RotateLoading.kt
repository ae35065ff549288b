/*
 * Draws a 270° accent-coloured arc whose start angle moves 10° on every frame while isStarted is
 * set. onDraw asks for the next frame itself through postInvalidateOnAnimation, so the spin lasts
 * as long as the flag. start pops the view from zero scale to full over 300 ms with
 * LoadingShowListener attached; stop drops a pending showRunnable and runs hideRunnable at once.
 */
package com.alreren.novel.ui.widget.anim

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.tasks.ViewCallbackTask
import app.tasks.ViewDispatchTask
import app.ui.anim.LoadingShowListener
import com.alreren.novel.R
import androidx.core.content.ContextCompat

/**
 * 旋转的加载圈. start() grows it in and spins an arc until stop(); post showRunnable and
 * hideRunnable to do either later. Hidden, it takes hiddenVisibility.
 */
class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @JvmField
    var isStarted = false

    @JvmField
    var hiddenVisibility = GONE

    val showRunnable = ViewCallbackTask(this)
    val hideRunnable = ViewDispatchTask(this)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = resources.displayMetrics.density * 2
        color = ContextCompat.getColor(context, R.color.colorAccent)
    }
    private val arc = RectF()
    private var degree = 0f

    fun start() {
        isStarted = true
        // Cancelling first keeps an earlier scale animation from running on when start is called
        // again.
        animate().cancel()
        scaleX = 0f
        scaleY = 0f
        animate().scaleX(1f).scaleY(1f).setDuration(300).setListener(LoadingShowListener(this)).start()
        invalidate()
    }

    fun stop() {
        removeCallbacks(showRunnable)
        hideRunnable.run()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val inset = paint.strokeWidth
        // Inset by the stroke width so the round-capped stroke isn't cut at the view edges: a 48px
        // view at density 2 gets the arc from 4 to 44.
        arc.set(inset, inset, w - inset, h - inset)
    }

    override fun onDraw(canvas: Canvas) {
        if (!isStarted) return
        canvas.drawArc(arc, degree, 270f, false, paint)
        // The modulo keeps the start angle in 0..350.
        degree = (degree + 10) % 360
        postInvalidateOnAnimation()
    }
}
