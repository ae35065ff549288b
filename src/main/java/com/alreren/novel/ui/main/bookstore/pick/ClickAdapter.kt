/*
 * Shows click-ranking rows of ClickRank items in a list built on BaseBindingAdapter.
 * onCreateViewBinding inflates item_click_item and builds an ItemClickItemBinding by hand. convert
 * then fills the cover, title and word count from each item, and sets a click listener that wraps
 * a ClickItemHandler for this adapter and that item in a ClickDispatcher.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.ClickRank
import com.alreren.novel.databinding.ItemClickItemBinding
import com.alreren.novel.ui.widget.image.CoverImageView
import handler.ClickItemHandler
import app.chapter.ClickDispatcher

/**
 * 点击榜
 */

class ClickAdapter : BaseBindingAdapter<ClickRank>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_click_item, parent, false)
        // missingId always holds the id of the view being checked, so when a lookup returns null
        // the exception names that view; the cover, subtitle and title are checked in that order.
        var missingId = R.id.cover_image
        val coverImage = ViewBindings.findChildViewById<CoverImageView>(view, R.id.cover_image)
        if (coverImage != null) {
            missingId = R.id.subtitle_text
            val subtitleText = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_text)
            if (subtitleText != null) {
                missingId = R.id.title_text
                val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
                if (titleText != null) {
                    return ItemClickItemBinding(view as ConstraintLayout, coverImage, titleText, subtitleText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun convert(holder: VBViewHolder, item: ClickRank) {
        (holder.binding as ItemClickItemBinding).run {
            coverImage.load(item.coverImageUrl, item.bBookName, item.bAuthorName)
            titleText.text = item.bBookName
            // Divides the word count by 10000 for the ten_thousand_words string, so an item with
            // 250000 words passes 25.
            subtitleText.text = context.getString(R.string.ten_thousand_words, item.wordCount / 10000)
            val itemView = holder.itemView
            itemView.setOnClickListener(ClickDispatcher(ClickItemHandler(this@ClickAdapter, item), 5))
        }
    }

}
