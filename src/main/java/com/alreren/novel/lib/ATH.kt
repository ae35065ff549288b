/*
 * Helpers that style views from code using the current theme's colours and the platform's status
 * bar height. Each call reads these values once, at call time, and writes them to the view it is
 * given.
 */
package com.alreren.novel.lib

import android.view.View
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.alreren.novel.lib.theme.accentColor
import com.alreren.novel.lib.theme.backgroundColor

/**
 * Applies the app theme to views that are not styled by the layout.
 */
object ATH {

    /** Paints a list row with the theme background. */
    fun applyTheme(view: View) {
        view.setBackgroundColor(view.context.backgroundColor)
    }

    /** Moves a row's content below the status bar. */
    fun applyTopPaddingStatusBar(view: View) {
        val res = view.resources
        // getIdentifier returns 0 when the platform has no such dimen, so the top padding falls
        // back to 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        // Only the top padding is replaced; left, right and bottom are carried over.
        view.setPadding(view.paddingLeft, height, view.paddingRight, view.paddingBottom)
    }

    /** Tints the list's overscroll glow with the accent colour. */
    fun applyRecyclerViewStyle(recyclerView: RecyclerView) {
        val color = recyclerView.context.accentColor
        // color is read once here and captured by the factory. Every edge effect the list creates
        // later uses this colour, even after a theme change.
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                EdgeEffect(view.context).apply { setColor(color) }
        }
    }
}
