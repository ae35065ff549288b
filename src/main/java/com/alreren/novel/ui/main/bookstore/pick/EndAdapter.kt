/*
 * Shows finished-book rows of EndRank items, each a cover and a title. onCreateViewBinding
 * inflates item_end_item and builds an ItemEndItemBinding, or throws a NullPointerException naming
 * the first child view not found. convert loads the cover from the item's URL, book name and
 * author name, sets the title, runs ATH.applyTheme on the row and sets a click listener wrapping
 * an EndItemHandler for the row and item.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.EndRank
import com.alreren.novel.databinding.ItemEndItemBinding
import com.alreren.novel.lib.ATH
import com.alreren.novel.ui.widget.image.CoverImageView
import handler.EndItemHandler
import app.chapter.ClickDispatcher

/**
 * 完结
 */

class EndAdapter : BaseBindingAdapter<EndRank>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_end_item, parent, false)
        var missingId = R.id.cover_image
        val coverImage = ViewBindings.findChildViewById<CoverImageView>(view, R.id.cover_image)
        if (coverImage != null) {
            missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
            if (titleText != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with a ClassCastException.
                return ItemEndItemBinding(view as LinearLayout, coverImage, titleText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun convert(holder: VBViewHolder, item: EndRank) {
        (holder.binding as ItemEndItemBinding).run {
            coverImage.load(item.coverImageUrl, item.bBookName, item.bAuthorName)
            titleText.text = item.bBookName
            val itemView = holder.itemView
            ATH.applyTheme(itemView)
            itemView.setOnClickListener(ClickDispatcher(EndItemHandler(itemView, item), 6))
        }
    }

}
