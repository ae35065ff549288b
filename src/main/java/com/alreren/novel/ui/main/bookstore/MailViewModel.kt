package com.alreren.novel.ui.main.bookstore

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.network.repository.JsonRequestFactory
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.data.model.HomeListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MailViewModel(application: Application) : BaseViewModel(application) {
    val pageState = MutableLiveData<Int?>()
    /**
     * Created on the first request, not when the view model is built.
     */
    val repository by lazy { JsonRequestFactory() }
    var homeList = MutableLiveData<HomeListResp>()
    var likeBooks = MutableLiveData<List<BookListResp>>()

    fun getLikeBook(page: Int) {
        // Requests 10 items per page off the main thread; a failure leaves likeBooks at its
        // previous value and posts state 7 for the load-more footer.
        launch(
            {
                likeBooks.value = withContext(Dispatchers.IO) {
                    repository.getLikeBooks(page, 10)
                }
            },
            {
                pageState.value = 7
            },
            isShowLoading = false
        )
    }
}
