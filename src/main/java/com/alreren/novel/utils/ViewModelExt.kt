package com.alreren.novel.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The owner's view model of [clazz], made on first use by the default factory. */
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
