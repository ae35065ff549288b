/*
 * Centres the text and gives the view a background with 4dp rounded corners and a stroke about 1dp
 * wide, never under 1px, coloured from the text's colour list as it is at construction.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 描边文字: a text view with a rounded border in its own text colour.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            cornerRadius = resources.displayMetrics.density * 4
            setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), textColors)
        }
    }
}
