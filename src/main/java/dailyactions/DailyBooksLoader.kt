package dailyactions

import com.alreren.novel.ui.daily.DailyViewModel

internal suspend fun DailyViewModel.initDataCoroutine() {
    // State 2 is set before the fetch begins.
    status.value = 2
    cachedBooks = repository.getBookListByIds(this.bookIds)
    books.value = cachedBooks
    // State 3 is set only after books holds the fetched list.
    status.value = 3
}
