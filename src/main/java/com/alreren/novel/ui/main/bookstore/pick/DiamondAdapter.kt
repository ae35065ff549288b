/*
 * Shows diamond entry rows of BookDiamondResp items, each an icon and a title. onCreateViewBinding
 * inflates item_diamond_item and builds an ItemDiamondItemBinding once both child views are found.
 * convert loads the icon URL through ImageLoader into the icon view, sets the title, and sets a
 * click listener that wraps a DiamondItemHandler for the item and its row view.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.chapter.ClickDispatcher
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookDiamondResp
import com.alreren.novel.databinding.ItemDiamondItemBinding
import handler.DiamondItemHandler
import app.util.ImageLoader

class DiamondAdapter : BaseBindingAdapter<BookDiamondResp>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_diamond_item, parent, false)
        // The id last put in missingId is the one reported if its lookup returns null, with the
        // icon checked first and then the title.
        var missingId = R.id.icon_image
        val iconImage = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_image)
        if (iconImage != null) {
            missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
            if (titleText != null) {
                return ItemDiamondItemBinding(view as LinearLayout, iconImage, titleText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun convert(holder: VBViewHolder, item: BookDiamondResp) {
        (holder.binding as ItemDiamondItemBinding).run {
            ImageLoader.loadImage(context, item.iconUrl).into(iconImage)
            titleText.text=item.title
            val itemView = holder.itemView
            // A new listener is set on every bind, which replaces the one left by the row's
            // earlier item when the view is reused.
            itemView.setOnClickListener(ClickDispatcher(DiamondItemHandler(item, itemView), 3))
        }
    }

}
