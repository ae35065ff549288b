/*
 * Handles a failed book search by publishing state 4 through stateLiveData.
 */
package app.search

import com.alreren.novel.ui.search.SearchViewModel

/**
 * 搜索书籍出错时把搜索状态置为 4。
 */
fun SearchViewModel.onSearchBookError(e: Exception) {
    stateLiveData.value = 4
}
