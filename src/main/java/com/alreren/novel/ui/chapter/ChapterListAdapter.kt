package com.alreren.novel.ui.chapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chapter.ItemClickHandler
import app.util.CacheBook
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.db.entity.BookChapter
import com.alreren.novel.databinding.ItemChapterListBinding

class ChapterListAdapter(@JvmField val callback: Callback) : BaseBindingAdapter<BookChapter>() {
    // File names in the book's cache folder; a chapter whose text file is among them is marked.
    val cacheFileNames: MutableSet<String> = hashSetOf()

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemChapterListBinding.inflate(inflater, parent, false)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder =
        super.onCreateDefViewHolder(parent, viewType).also { it.itemView.setOnClickListener(ItemClickHandler(this, it)) }

    override fun convert(holder: VBViewHolder, item: BookChapter) {
        val binding = holder.binding as ItemChapterListBinding
        binding.titleText.text = item.title
        binding.subtitleText.text = item.updateDate
        binding.iconImage.isVisible = cacheFileNames.contains(CacheBook.chapterFileName(item))
    }

    override fun convert(holder: VBViewHolder, item: BookChapter, payloads: List<Any>) = convert(holder, item)

    interface Callback {
        fun onItemClick(bookChapter: BookChapter)
    }
}
