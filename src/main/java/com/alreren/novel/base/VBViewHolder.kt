package com.alreren.novel.base

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BRVAH holder over a view binding. */
open class VBViewHolder(@get:JvmName("getViewBinding") val binding: ViewBinding) : BaseViewHolder(binding.root)
