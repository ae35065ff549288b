/*
 * A radio button without the dot: a centred label in a rounded outline whose stroke and text share
 * one colour list.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.alreren.novel.R
import com.alreren.novel.lib.theme.accentColor

/**
 * 无圆点的单选按钮: a text option whose border turns to the accent colour when checked.
 */
class ATERadioNoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    init {
        buttonDrawable = null
        gravity = Gravity.CENTER
        // State sets are matched in order and the empty one matches everything, so it must stay
        // last.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = ColorStateList(
            states,
            intArrayOf(context.accentColor, ContextCompat.getColor(context, R.color.ate_control_normal_light))
        )
        background = GradientDrawable().apply {
            cornerRadius = resources.displayMetrics.density * 4
            // The stroke is one density step rounded down, at least 1 px, so density 2.75 gives 2
            // px.
            setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), colors)
        }
        setTextColor(colors)
    }
}
