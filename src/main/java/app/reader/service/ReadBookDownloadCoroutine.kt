/*
 * Looks up the chapter at the given index. A cached chapter or a missing row just releases the
 * index in ReadBook, and any other chapter is loaded.
 */
package app.reader.service

import app.util.CacheBook
import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book

internal suspend fun readBookDownloadCoroutine(
    book: Book,
    index: Int
) {
    App.database.chapterDao.getChapter(book.bookId, index)?.let {
        //判断是否在缓存中
        if (CacheBook.isCached(book, it)) {
            ReadBook.removeDownloadIndex(it.chapterIndex)
        } else {
            ReadBook.loadChapter(it, false)
        }
    } ?: run {
        ReadBook.removeDownloadIndex(index)
    }
}
