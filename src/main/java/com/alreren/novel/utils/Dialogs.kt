/*
 * Builds alerts through AlertDialogBuilder from string resources plus a builder block, and tints
 * the buttons of an AlertDialog with the theme's accent colour.
 */
package com.alreren.novel.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.alreren.novel.lib.theme.accentColor
import dialog.AlertDialogBuilder
import dialog.DialogBuilder

/** An alert with the given title and message, filled in by [init]; show() displays it. */
fun Context.alert(
    @StringRes titleRes: Int? = null,
    @StringRes messageRes: Int? = null,
    init: (DialogBuilder.() -> Unit)? = null
): AlertDialogBuilder = AlertDialogBuilder(this).apply {
    titleRes?.let { builder.setTitle(it) }
    messageRes?.let { setMessage(context.getString(it)) }
    // init runs after the title and message are set, so it can replace them; null resource ids are
    // skipped.
    init?.invoke(this)
}

/** Colours the buttons of a shown dialog with the accent colour. */
fun DialogInterface.applyTint(): DialogInterface {
    // Other dialog types pass through untouched; buttons the dialog doesn't have give null and are
    // skipped, and the same dialog is returned for chaining.
    if (this is AlertDialog) {
        val color = context.accentColor
        intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
            .forEach { getButton(it)?.setTextColor(color) }
    }
    return this
}
