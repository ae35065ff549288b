package ui.end

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.end.EndViewModel

internal suspend fun EndViewModel.initDataCoroutine() {
    // State 2 is set before the fetch begins.
    state.value = 2
    mList = repository.value.getBookListByIds(this.bookIds) as MutableList<BookListResp>
    bookList.value = mList
    // State 3 is set only after bookList holds the fetched list.
    state.value = 3
}
