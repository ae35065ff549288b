package com.alreren.novel.ui.chapter

import android.app.Application
import app.chapter.BookInitSuccessCoroutine
import app.chapter.BookLoadCoroutine
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.db.entity.Book

class ChapterListViewModel(application: Application) : BaseViewModel(application) {
    var book: Book? = null

    fun initBook(bookId: String, success: () -> Unit) {
        launch({
            BookLoadCoroutine(this@ChapterListViewModel, bookId).invoke()
            BookInitSuccessCoroutine(success).invoke()
        })
    }
}
