/*
 * Holds the search screen's state: LiveData for the search status, results, history and hot words,
 * plus the keyword and paging position used by the search code.
 */
package com.alreren.novel.ui.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.repository.BookRepository
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.db.entity.SearchHistory
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.data.model.Pagination

class SearchViewModel(application: Application) : BaseViewModel(application) {
    val repo = lazy { BookRepository() }

    /**
     * 2 searching, 3 done, 4 failed, 5 loading more, 6 more loaded, 7 more failed, 8 no more data.
     */
    val stateLiveData = MutableLiveData<Int?>()
    val resultLiveData = MutableLiveData<List<BookListResp>>()
    val historyLiveData = MutableLiveData<List<SearchHistory>>()
    val hotWordsLiveData = MutableLiveData<Pagination<String>>()

    var bookList: MutableList<BookListResp> = mutableListOf()
    /**
     * Pages count from 1, with 20 results each.
     */
    var page = 1
    var pageSize = 20
    var keyword = ""

    /**
     * Returns the list itself, not a copy.
     */
    fun books() = bookList
}
