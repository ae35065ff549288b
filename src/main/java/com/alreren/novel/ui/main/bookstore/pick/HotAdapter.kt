/*
 * Shows hot rows of BookListResp items through the generated ItemHotItemBinding.inflate; convert
 * loads each cover from the item's URL, book name and author name, sets the title and sets a click
 * listener wrapping a HotItemHandler for the row and item.
 */
package com.alreren.novel.ui.main.bookstore.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chapter.ClickDispatcher
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemHotItemBinding
import handler.HotItemHandler

/**
 * 热点
 */

class HotAdapter : BaseBindingAdapter<BookListResp>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHotItemBinding.inflate(inflater, parent, false)
    }

    override fun convert(holder: VBViewHolder, item: BookListResp) {
        (holder.binding as ItemHotItemBinding).run {
            coverImage.load(item.coverImgUrl,item.bBookName,item.bAuthorName)
            titleText.text=item.bBookName
            val itemView = holder.itemView
            itemView.setOnClickListener(ClickDispatcher(HotItemHandler(itemView, item), 4))
        }
    }

}
