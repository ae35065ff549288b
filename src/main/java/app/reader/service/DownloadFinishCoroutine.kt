/*
 * Takes a finished chapter out of the book's in-progress set and drops the set once it is empty,
 * so a book's key exists only while chapters are pending. It then releases the chapter index in
 * ReadBook.
 */
package app.reader.service

import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter

internal suspend fun downloadFinishCoroutine(
    book: Book,
    bookChapter: BookChapter
) {
    (CacheBookState.downloadingChapters[book.bookId])?.remove(bookChapter.chapterIndex)
    if (CacheBookState.downloadingChapters[book.bookId].isNullOrEmpty()) {
        CacheBookState.downloadingChapters.remove(book.bookId)
    }
    //下载完成,减少索引
    ReadBook.removeDownloadIndex(bookChapter.chapterIndex)
}
