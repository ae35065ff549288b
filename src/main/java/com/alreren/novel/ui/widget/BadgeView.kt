/*
 * A centred pill with white text, driven by two properties. Setting badgeCount updates the text
 * and visibility; setting highlight recolours the shared background shape.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alreren.novel.R

/**
 * 未读数角标: shows badgeCount on a round badge and hides itself at 0. A highlighted badge is
 * drawn in the accent colour, otherwise in grey.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * A radius of 100 px rounds both ends of any badge up to 200 px high.
     */
    private val shape = GradientDrawable().apply { cornerRadius = 100f }

    var badgeCount = 0
        set(value) {
            field = value
            text = value.toString()
            // Zero and negative counts both hide the badge.
            visibility = if (value > 0) VISIBLE else GONE
        }

    var highlight = false
        set(value) {
            field = value
            shape.setColor(ContextCompat.getColor(context, if (value) R.color.colorAccent else R.color.ate_control_normal_light))
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.white))
        val padding = (resources.displayMetrics.density * 4).toInt()
        setPadding(padding, 0, padding, 0)
        background = shape
        // Assigned here so the setters run, which the declared initial values alone do not do;
        // shape is declared above init, so it exists by this point.
        highlight = false
        badgeCount = 0
    }
}
