/*
 * Binds each book to an ItemBookCommonBinding row and adds load-more through LoadMoreModule. Each
 * bound row also gets a click listener built from this adapter and that row's item.
 */
package com.alreren.novel.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.chapter.ClickDispatcher
import com.alreren.novel.R
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemBookCommonBinding
import dailyactions.DailyItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule

class DailyAdapter : BaseBindingAdapter<BookListResp>(), LoadMoreModule {

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemBookCommonBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: VBViewHolder, item: BookListResp) {
        // The listener is set on every bind because recycled rows change items. It is wrapped in
        // ClickDispatcher with the value 1.
        holder.itemView.setOnClickListener(ClickDispatcher(DailyItemClickListener(this, item), 1))
        holder.binding.run {
            // This cast holds because onCreateViewBinding here only inflates
            // ItemBookCommonBinding.
            this as ItemBookCommonBinding
            coverImage.load(item.coverImgUrl, item.bBookName, item.bAuthorName)
            nameText.text = item.bBookName
            descText.text = item.bIntroduction
            authorText.text = item.bAuthorName
            // Integer division: 25000 gives 2, and anything under 10000 gives 0.
            wordCountText.text = context.getString(R.string.num, item.numOfChars / 10000)
            categoryText.text = item.bCategoryName
        }
    }
}
