/*
 * Builds an ItemRecommentItemBinding from an inflated view for RecommendAdapter's type 3 rows. The
 * cover and title children are looked up in that order; when both are present it returns the
 * binding, and otherwise a NullPointerException names the first id missing.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.databinding.ItemRecommentItemBinding
import com.alreren.novel.ui.widget.image.CoverImageView

object RecommendItemBinder : (View) -> ItemRecommentItemBinding {

    override fun invoke(view: View): ItemRecommentItemBinding {
        // missingId tracks the lookup in progress so that the message names the right view.
        var missingId = R.id.cover_image
        val coverImage = ViewBindings.findChildViewById<CoverImageView>(view, R.id.cover_image)
        if (coverImage != null) {
            missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
            if (titleText != null) {
                return ItemRecommentItemBinding(view as LinearLayout, coverImage, titleText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
