/*
 * Adds no state or behaviour of its own beyond BaseViewModel.
 */
package com.alreren.novel.ui.main.bookshelf

import android.app.Application
import com.alreren.novel.base.BaseViewModel

class BookViewModel(application: Application) : BaseViewModel(application)
