/*
 * Holds the ranking screen's state: a BookRepository created on first use, LiveData for rank
 * types, books and integer state codes, and the selected type's id list, which starts empty.
 */
package com.alreren.novel.ui.rank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.data.model.BookRankResp
import app.network.repository.BookRepository

class RankViewModel(application: Application) : BaseViewModel(application) {
    val repository by lazy { BookRepository() }

    var rankLiveData = MutableLiveData<List<BookRankResp>>()
    var bookListLiveData = MutableLiveData<List<BookListResp>>()

    val stateLiveData = MutableLiveData<Int>()

    var maleFrequencyBookIdList: List<Int> = mutableListOf()

    /**
     * This is set only after a book load succeeds, and reading it earlier throws.
     */
    lateinit var bookList: List<BookListResp>
}
