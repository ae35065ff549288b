/*
 * Holds what DailyActivity reads: the intent's book ids, the live book list, the live status codes
 * and a BookRepository created on first use.
 */
package com.alreren.novel.ui.daily

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.model.BookListResp
import app.network.repository.BookRepository

class DailyViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { BookRepository() }

    var books = MutableLiveData<List<BookListResp>>()
    val status = MutableLiveData<Int>()

    var bookIds: List<Int> = arrayListOf()
    var cachedBooks: List<BookListResp>? = null
}
