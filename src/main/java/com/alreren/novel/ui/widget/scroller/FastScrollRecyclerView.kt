/*
 * Constructs a FastScroller for itself; the scroller registers its own decoration and listeners on
 * this list.
 */
package com.alreren.novel.ui.widget.scroller

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with a [FastScroller].
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        FastScroller(this)
    }
}
