/*
 * Drives the reading screen's start-up. initData runs two loading steps in one background launch
 * without the loading indicator. showBook points ReadBook at a book, then either fetches its
 * chapter list or loads the content straight away.
 */
package com.alreren.novel.ui.read

import android.app.Application
import android.content.Intent
import app.network.repository.BookRepository
import app.read.initDataAfterCoroutine
import app.read.initDataCoroutine
import app.read.loadChapterListCoroutine
import app.read.loadChapterListErrorCoroutine
import app.reader.service.ReadBook
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.db.entity.Book

class ReadBookViewModel(application: Application) : BaseViewModel(application) {
    val bookRepository = lazy { BookRepository() }

    fun initData(intent: Intent) {
        launch({
            initDataCoroutine(intent)
            // Runs only after initDataCoroutine has returned; if that throws, this step is
            // skipped.
            initDataAfterCoroutine()
        }, isShowLoading = false)
    }

    /**
     * Opens the book; one without a stored table of contents fetches it first.
     */
    fun showBook(book: Book?) {
        book ?: return
        ReadBook.resetData(book)
        if (ReadBook.chapterSize == 0) {
            launch({ loadChapterListCoroutine(book, null) }, { loadChapterListErrorCoroutine(it) }, isShowLoading = false)
        } else {
            ReadBook.loadContent(false)
        }
    }
}
