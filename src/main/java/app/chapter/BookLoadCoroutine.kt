/*
 * Loads the book with the given id from the app database into the view model's book field.
 */
package app.chapter

import com.alreren.novel.App
import com.alreren.novel.ui.chapter.ChapterListViewModel

class BookLoadCoroutine(
    private val viewModel: ChapterListViewModel,
    private val bookId: String
) {
    suspend fun invoke() {
        viewModel.book = App.database.bookDao.getBook(bookId)
    }
}
