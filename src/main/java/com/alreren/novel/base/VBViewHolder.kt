package com.alreren.novel.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BRVAH holder over a view binding. */
open class VBViewHolder(@get:JvmName("getViewBinding") val binding: ViewBinding) : BaseViewHolder(binding.root) {

    /** For the header, empty and load-more rows, which BRVAH makes by reflection from the view alone. */
    constructor(view: View) : this(ViewBinding { view })
}
