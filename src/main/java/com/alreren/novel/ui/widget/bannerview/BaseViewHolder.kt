/*
 * Holds one inflated banner page; BaseBannerAdapter creates one per page view and passes it to
 * bindItem and bindPayloads.
 */
package com.alreren.novel.ui.widget.bannerview

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page; views looked up by id are kept in [views] for the next bind.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val views = SparseArray<View>()
}
