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
 * Binds BookListResp items. Any other item type fails the cast in convert.
 */
class RankAdapter : BaseBindingAdapter<BookListResp>(),

    LoadMoreModule {
    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding = ItemBookCommonBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder, item: BookListResp) {
        holder as VBViewHolder
        val bean = item as BookListResp
        val binding = holder.binding as ItemBookCommonBinding
        binding.coverImage.load(bean.coverImgUrl, bean.bBookName, bean.bAuthorName)
        binding.nameText.text = bean.bBookName
        binding.descText.text = bean.bIntroduction
        binding.authorText.text = bean.bAuthorName
        // 格式化字数
        binding.wordCountText.text = context.getString(R.string.format_word_count, (bean.numOfChars / 10000))
        binding.categoryText.text = bean.bCategoryName
        // A new listener is bound on every convert because rows are recycled.
        holder.itemView.setOnClickListener(BookClickHandler(this, bean))
    }
}
