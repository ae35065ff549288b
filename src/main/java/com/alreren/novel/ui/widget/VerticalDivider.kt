/*
 * DividerItemDecoration draws its drawable at the drawable's intrinsic height across each row, so
 * setSize(0, 1) gives a 1px line in the colour set here.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.alreren.novel.R

/**
 * Thin line between the rows of a vertical list.
 */
class VerticalDivider(context: Context) : DividerItemDecoration(context, VERTICAL) {

    init {
        setDrawable(GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.ate_button_disabled_light))
            setSize(0, 1)
        })
    }
}
