/*
 * A switch tinted once, when it is built, with the accent colour and the current dark-theme
 * setting; a later theme change does not re-tint an existing instance.
 */
package com.alreren.novel.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.util.ThemePrefs
import app.util.ViewTinter
import com.alreren.novel.lib.theme.accentColor

/**
 * 开关, tinted with the theme's accent colour.
 */
class ATESwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    init {
        ViewTinter.tintView(this, context.accentColor, false, ThemePrefs.isDarkTheme(context))
    }
}
