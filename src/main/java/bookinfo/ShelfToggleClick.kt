/*
 * Toggles the current book's shelf state. When hasLocalBook is true it deletes the book from the
 * database; otherwise it inserts it with bookTypeId set to 0. Both branches run inside the view
 * model's execute block, and only on success do they refresh the activity's shelf display.
 */
package bookinfo

import android.view.View
import com.alreren.novel.App
import com.alreren.novel.ui.info.BookInfoActivity

internal class ShelfToggleClick(
    private val activity: BookInfoActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.viewModel.hasLocalBook) {
            activity.viewModel.run {
                execute {
                    bookLiveData.value?.let {
                        App.database.bookDao.delete(it)
                        // The flag is cleared only when there was a book to delete.
                        hasLocalBook = false
                    }
                }.onSuccess {
                    BookInfoActivity.refreshShelfState(activity)
                }
            }
        } else {
            activity.viewModel.run {
                execute {
                    bookLiveData.value?.let {
                        // Zeroed before the insert so the stored record carries type 0.
                        it.bookTypeId = 0
                        // 保留本地已有的阅读进度
                        val localBook = App.database.bookDao.getBook(it.bookId.toString())
                        if (localBook != null) {
                            it.durChapterPos = localBook.durChapterPos
                            it.durChapterTitle = localBook.durChapterTitle
                        }
                        App.database.bookDao.insert(it)
                    }
                    // Set even when bookLiveData is empty, unlike the delete branch, so the flag
                    // can read true with nothing inserted.
                    hasLocalBook = true
                }.onSuccess {
                    BookInfoActivity.refreshShelfState(activity)
                }
            }
        }
    }
}
