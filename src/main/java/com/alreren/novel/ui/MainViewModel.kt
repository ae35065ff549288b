/*
 * Keeps a queue of books whose chapter lists need refreshing, and works through it one book at a
 * time. scheduleUpdate fills pendingBooks. updateToc then picks a pending book that is not in
 * updatingBookIds, fetches its directory and passes the data to dealDataCoroutine. On finish or
 * failure the book leaves both collections, its id is posted on UPDATE_BOOK, and the next
 * unclaimed book starts.
 */
package com.alreren.novel.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alreren.novel.base.BaseViewModel
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.model.AppUpdateResp
import coroutine.Coroutine
import app.main.dealDataCoroutine
import app.network.repository.BookRepository
import app.network.repository.JsonRequestFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class MainViewModel(application: Application) : BaseViewModel(application) {
    val bookManager: JsonRequestFactory by lazy { JsonRequestFactory() }
    val chapterRepository: BookRepository by lazy { BookRepository() }
    var appUpdate = MutableLiveData<AppUpdateResp>()

    /**
     * 书籍队列数据更新
     */
    val updatingBookIds = CopyOnWriteArraySet<Long>() // 正在更新的书籍
    /**
     * Keyed by bookId, so scheduling the same book twice keeps only the latest Book object.
     */
    val pendingBooks = ConcurrentHashMap<Long, Book>() // 待更新的书籍

    /**
     * 加入书籍更新队列
     */
    fun scheduleUpdate(books: List<Book>) {
        execute {
            // Books with origin loc_book, and books whose canUpdate returns false, never enter the
            // queue.
            books.filter { it.origin != "loc_book" && it.canUpdate() }
                .forEach { pendingBooks[it.bookId] = it }
            updateToc()
        }
    }

    /**
     * Starts at most one book per call because of the return at the end of the loop; the remaining
     * books are started from the completion and failure callbacks.
     */
    fun updateToc() {
        synchronized(this) {
            for (bookEntry in pendingBooks) {
                if (updatingBookIds.contains(bookEntry.key)) {
                    continue
                }
                val book = bookEntry.value
                synchronized(this) {
                    updatingBookIds.add(book.bookId)
                    // The same id is posted again when the book finishes, so listeners receive one
                    // post at the start and one at the end.
                    LiveEventBus.get<Long>("UPDATE_BOOK").post(book.bookId)
                }

                request({
                    val catalogResponse = chapterRepository.getDirectory(book.bookId, pageNo = 1, pageSize = 10000)
                    val data = catalogResponse.data
                    val entryBook = bookEntry.value
                    Coroutine.async {
                        dealDataCoroutine(this@MainViewModel, data, entryBook)
                    }.onFinish {
                        synchronized(this@MainViewModel) {
                            pendingBooks.remove(bookEntry.key)
                            updatingBookIds.remove(entryBook.bookId)
                            LiveEventBus.get<Long>("UPDATE_BOOK").post(entryBook.bookId)
                            // A book that is pending but not updating is still waiting; with 2
                            // pending and 0 updating after the removal, 2 > 0, so the next book
                            // starts.
                            if (pendingBooks.size > updatingBookIds.size) {
                                updateToc()
                            }
                        }
                    }
                }, { e ->
                    e.printStackTrace()
                    synchronized(this@MainViewModel) {
                        pendingBooks.remove(bookEntry.key)
                        updatingBookIds.remove(book.bookId)
                        LiveEventBus.get<Long>("UPDATE_BOOK").post(book.bookId)
                        if (pendingBooks.size > updatingBookIds.size) {
                            updateToc()
                        }
                    }
                }, showLoading = false)
                // 处理一个更新后退出循环
                return
            }
        }
    }
}
