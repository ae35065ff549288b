/*
 * A seek bar tinted once, when it is built, with the accent colour and the current dark-theme
 * setting; a later theme change does not reach an existing instance.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import app.util.ThemePrefs
import app.util.ViewTinter
import com.alreren.novel.lib.theme.accentColor

/**
 * 拖动条, tinted with the theme's accent colour.
 */
class ATESeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    init {
        ViewTinter.tintView(this, context.accentColor, false, ThemePrefs.isDarkTheme(context))
    }
}
