/*
 * A centred text view with no behaviour of its own; its text and any clicks are set from outside.
 */
package com.alreren.novel.ui.read.config

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Label of the font-weight option in the reading-style dialog.
 */
class TextFontWeightConverter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }
}
