/*
 * Adapter base that builds each row from a view binding instead of a layout id. The 0 passed to
 * BaseQuickAdapter is never inflated, because onCreateDefViewHolder is overridden to wrap the
 * binding from onCreateViewBinding in a VBViewHolder.
 */
package com.alreren.novel.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A BRVAH adapter whose rows are view bindings made by [onCreateViewBinding]; subclasses fill them in convert.
 */
abstract class BaseBindingAdapter<T> : BaseQuickAdapter<T, VBViewHolder>(0) {

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder =
        VBViewHolder(onCreateViewBinding(LayoutInflater.from(parent.context), parent))
}
