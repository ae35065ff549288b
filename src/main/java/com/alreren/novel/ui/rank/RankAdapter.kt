/*
 * Binds each BookListResp to a common book row with its cover, name, introduction, author, word
 * count and category. Each row gets a click handler built from the adapter and its item.
 * Implementing LoadMoreModule gives the adapter the loadMoreModule that RankActivity configures.
 */
package com.alreren.novel.ui.rank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemBookCommonBinding
import app.ui.rank.BookClickHandler
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Binds BookListResp items.
 */
class RankAdapter : BaseBindingAdapter<BookListResp>(),

    LoadMoreModule {
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = ItemBookCommonBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder, item: BookListResp) {
        // The cast holds because onCreateViewBinding always inflates ItemBookCommonBinding.
        val binding = holder.binding as ItemBookCommonBinding
        binding.coverImage.load(item.coverImgUrl, item.bBookName, item.bAuthorName)
        binding.nameText.text = item.bBookName
        binding.descText.text = item.bIntroduction
        binding.authorText.text = item.bAuthorName
        // 格式化字数
        binding.wordCountText.text = context.getString(R.string.format_word_count, (item.numOfChars / 10000))
        binding.categoryText.text = item.bCategoryName
        holder.itemView.setOnClickListener(BookClickHandler(this, item))
    }
}
