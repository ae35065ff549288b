/*
 * Loads one chapter's content by handing book.bookId and bookChapter.chapterId to
 * BookRepository.getChapterContent and returning its result.
 */
package app.network.repository

import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.db.entity.BookChapter

class ContentsContinuation(
    private val book: Book,
    private val bookChapter: BookChapter,
    private val repository: BookRepository
) {
    /**
     * run yields the value of its last expression, which is the repository call.
     */
    suspend fun invoke() = run {
        // Built but not used; getChapterContent makes its own request body
        val map = HashMap<String, Any?>()
        map["bookId"] = book.bookId
        map["chapterId"] = bookChapter.chapterId
        repository.getChapterContent(book.bookId, bookChapter.chapterId)
    }
}
