/*
 * One label adapter serves both word grids; the function passed in turns each item into the text
 * shown.
 */
package com.alreren.novel.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.databinding.ItemLabelBinding

/**
 * 搜索历史与热门搜索词的标签
 */
class SearchWordAdapter<T>(private val word: (T) -> String) : BaseBindingAdapter<T>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemLabelBinding.inflate(inflater, parent, false)

    /**
     * The cast relies on onCreateViewBinding always creating ItemLabelBinding.
     */
    override fun convert(holder: VBViewHolder, item: T) {
        (holder.binding as ItemLabelBinding).primaryText.text = word(item)
    }
}
