package com.alreren.novel.ui.channel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.repository.BookRepository
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.model.BookListResp

class ChannelInfoViewModel(application: Application) : BaseViewModel(application) {
    val repository = lazy { BookRepository() }

    /**
     * The category whose books are listed, from the "bookTypeId" extra.
     */
    var bookTypeId = 0L
    var page = 1
    var pageSize = 20
    var bookList: MutableList<BookListResp> = mutableListOf()

    val books = MutableLiveData<List<BookListResp>>()

    /**
     * 2 loading, 3 loaded, 4 failed, 5 loading more, 6 more loaded, 7 more failed, 8 no more data.
     */
    val state = MutableLiveData<Int>()
}
