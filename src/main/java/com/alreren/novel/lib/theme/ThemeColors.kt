/*
 * Resolves colours from a context's theme. themeColor looks up one theme attribute, and the two
 * extension properties and ThemeUtils either call it or read fixed appcompat colours.
 */
package com.alreren.novel.lib.theme

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

@ColorInt
private fun Context.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // resolveRefs true follows references to the final value. If the theme lacks the attribute,
    // value stays untouched and its data is 0.
    theme.resolveAttribute(attr, value, true)
    // A non-zero resourceId means the attribute points at a colour resource, which is loaded for
    // this context. Otherwise data already holds the colour.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The window background colour of the current theme. */
val Context.backgroundColor: Int
    @ColorInt get() = themeColor(android.R.attr.colorBackground)

/** The accent colour of the current theme. */
val Context.accentColor: Int
    @ColorInt get() = themeColor(androidx.appcompat.R.attr.colorAccent)

object ThemeUtils {

    @ColorInt
    fun getBackgroundColor(context: Context): Int = context.backgroundColor

    /** Text colour for a light ([isLight]) or dark background. */
    @ColorInt
    fun getPrimaryTextColor(context: Context, isLight: Boolean): Int = ContextCompat.getColor(
        context,
        if (isLight) androidx.appcompat.R.color.primary_text_default_material_light
        else androidx.appcompat.R.color.primary_text_default_material_dark
    )
}
