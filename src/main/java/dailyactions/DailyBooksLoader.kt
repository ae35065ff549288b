/*
 * Fetches the books for the view model's bookIds, stores them in cachedBooks and books, and
 * brackets the fetch with status 2 and then 3.
 */
package dailyactions

import com.alreren.novel.ui.daily.DailyViewModel

/**
 * Loads the books of the screen's ids.
 */
class DailyBooksLoader(private val viewModel: DailyViewModel) {
    suspend fun invoke() = viewModel.run {
        // State 2 is set before the fetch begins.
        status.value = 2
        cachedBooks = repository.getBookListByIds(bookIds)
        books.value = cachedBooks
        // State 3 is set only after books holds the fetched list.
        status.value = 3
    }
}
