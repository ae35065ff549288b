/*
 * Binds each BookListResp to an item_book_common row created in onCreateViewBinding, filling in
 * the cover, name, introduction, author, word count and category. Row clicks go through
 * ClickDispatcher with code 1. Implementing LoadMoreModule gives the adapter the loadMoreModule
 * that ChannelInfoActivity uses for paging.
 */
package com.alreren.novel.ui.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemBookCommonBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import app.channel.BookClickHandler
import app.chapter.ClickDispatcher

class ChannelInfoAdapter : BaseBindingAdapter<BookListResp>(), LoadMoreModule {
  /**
   * This cast relies on every holder being built from onCreateViewBinding.
   */
  override fun convert(holder: VBViewHolder, item: BookListResp) = (holder.binding as ItemBookCommonBinding).run {
    holder.itemView.setOnClickListener(ClickDispatcher(BookClickHandler(holder.itemView, item), 1))
    coverImage.load(item.coverImgUrl, item.bBookName, item.bAuthorName)
    nameText.text = item.bBookName
    descText.text = item.bIntroduction
    authorText.text = item.bAuthorName
    // The character count is divided by 10000 before formatting; for example, 230000 characters
    // give 23.
    wordCountText.text = context.getString(R.string.format_word_count, item.numOfChars / 10000)
    categoryText.text = item.bCategoryName
  }

  override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemBookCommonBinding {
    return ItemBookCommonBinding.inflate(inflater, parent, false)
  }
}
