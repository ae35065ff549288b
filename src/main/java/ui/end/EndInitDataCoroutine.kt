/*
 * Sets status to 2, fetches the books for bookIds, caches and publishes them, then sets status 3.
 */
package ui.end

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.end.EndViewModel

internal suspend fun EndViewModel.initDataCoroutine() {
    status.value = 2
    cachedBooks = repository.getBookListByIds(this.bookIds)
    books.value = cachedBooks
    status.value = 3
}
