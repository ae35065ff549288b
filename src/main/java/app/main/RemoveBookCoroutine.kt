/*
 * Finishes one book's update under a lock on the scope. It drops the book from both tracking
 * collections, posts its id on UPDATE_BOOK, and calls updateToc while more books are pending than
 * updating.
 */
package app.main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 从正在更新书籍列表中移除并更新下一本
 */
fun MainViewModel.removeBookCoroutine(
    scope: CoroutineScope,
    entry: MutableMap.MutableEntry<Long, Book>,
    book: Book) {
    synchronized(scope) {
        pendingBooks.remove(entry.key)
        updatingBookIds.remove(book.bookId)
        LiveEventBus.get<Long>("UPDATE_BOOK").post(book.bookId)
        if (pendingBooks.size > updatingBookIds.size) {
            updateToc()
        }
    }
}
