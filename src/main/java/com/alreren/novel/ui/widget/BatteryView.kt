/*
 * A text view that draws a battery shape around its text: an outlined body and a filled terminal
 * on the right, both in the current text colour.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 电池图标: its text (the battery level) inside a battery outline drawn in the text colour; no outline without text.
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val terminal = resources.displayMetrics.density * 2

    init {
        gravity = Gravity.CENTER
        val pad = (terminal * 2).toInt()
        // The extra right padding keeps the text clear of the terminal.
        setPadding(pad, 0, pad + terminal.toInt(), 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isNullOrEmpty()) return
        paint.color = currentTextColor
        paint.strokeWidth = terminal / 2
        val right = width - terminal
        canvas.drawRect(paint.strokeWidth, paint.strokeWidth, right, height - paint.strokeWidth, paint)
        paint.style = Paint.Style.FILL
        // At density 2 the terminal is 4 px and the stroke 2 px; on a 60 px wide view the body
        // ends at 56 and the terminal spans 56 to 60 across the middle third of the height.
        canvas.drawRect(right, height / 3f, width.toFloat(), height * 2 / 3f, paint)
        // Restored because onDraw does not set the paint's style at its start.
        paint.style = Paint.Style.STROKE
    }
}
