package com.alreren.novel.base

import androidx.viewbinding.ViewBinding

/**
 * An activity with a view model; each subclass obtains its own (getViewModel).
 */
abstract class VMBaseActivity<VB : ViewBinding> : BaseActivity<VB>()
