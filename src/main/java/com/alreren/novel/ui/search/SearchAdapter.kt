/*
 * Binds each search result into a book row. Through LoadMoreModule it also gives the adapter the
 * loadMoreModule that SearchActivity hooks for paging.
 */
package com.alreren.novel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.search.BookClickListener
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemBookCommonBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 搜索结果
 */
class SearchAdapter : BaseBindingAdapter<BookListResp>(), LoadMoreModule {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemBookCommonBinding.inflate(inflater, parent, false)

    /**
     * The cast relies on onCreateViewBinding always creating ItemBookCommonBinding.
     */
    override fun convert(holder: VBViewHolder, item: BookListResp) {
        (holder.binding as ItemBookCommonBinding).run {
            coverImage.load(item.coverImgUrl, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            descText.text = item.bIntroduction
            authorText.text = item.bAuthorName
            // Integer division by 10000 drops the remainder, so 123456 characters pass 12.
            wordCountText.text = context.getString(R.string.format_word_count, item.numOfChars / 10000)
            categoryText.text = item.bCategoryName
        }
        // A new listener is made at each bind, for the item bound there.
        holder.itemView.setOnClickListener(BookClickListener(this, item))
    }
}
