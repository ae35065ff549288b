/*
 * Binds each book entry to a hot-item row: loads the cover with the book and author names, sets
 * the title, themes the row and attaches a click that opens that book's details.
 */
package com.alreren.novel.ui.info

import android.view.LayoutInflater
import android.view.ViewGroup
import bookinfo.OpenBookInfoClick
import app.chapter.ClickDispatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemHotItemBinding
import com.alreren.novel.lib.ATH

class BookInfoAdapter : BaseBindingAdapter<BookListResp>() {

    override fun convert(holder: VBViewHolder, item: BookListResp) {
        (holder.binding as ItemHotItemBinding).run {
            coverImage.load(item.coverImgUrl, item.bBookName, item.bAuthorName)

            titleText.text = item.bBookName
            val itemView = holder.itemView
            // Runs on every bind, because recycled rows reuse the same itemView.
            ATH.applyTheme(itemView)
            /**打开书籍详情*/
            itemView.setOnClickListener(
                ClickDispatcher(
                    OpenBookInfoClick(
                        itemView,
                        item
                    ),
                    3
                )
            )
        }
    }

    /**
     * The row is inflated without attaching to the parent, since the RecyclerView adds it itself.
     */
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup): ItemHotItemBinding = ItemHotItemBinding.inflate(inflater, parent, false)
}
