/*
 * Binds each BookRankResp to a type row that shows its title. The row's isSelect flag picks either
 * a visible icon on the primary colour or no icon on the plain label background.
 */
package com.alreren.novel.ui.rank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookRankResp
import com.alreren.novel.databinding.ItemTypeBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class TypeAdapter : BaseBindingAdapter<BookRankResp>(),

    LoadMoreModule {
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = ItemTypeBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder, item: BookRankResp) {
        // The cast holds because onCreateViewBinding always inflates ItemTypeBinding.
        val binding = holder.binding as ItemTypeBinding
        binding.titleText.text = item.title
        // Both branches set the icon and the background, because a recycled row still holds its
        // previous item's values.
        if (item.isSelect) {
            binding.iconImage.visibility = View.VISIBLE
            binding.labelLayout.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
        } else {
            binding.iconImage.visibility = View.GONE
            binding.labelLayout.setBackgroundColor(context.resources.getColor(R.color.library_label_item_background))
        }
    }
}
