/*
 * Replaces the search adapter's list with each result list it receives.
 */
package app.search

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.search.SearchActivity

/**
 * 描述：搜索结果的监听
 */
class SearchResultObserver(private val activity: SearchActivity) : (List<BookListResp>) -> Unit {
	override fun invoke(value: List<BookListResp>) {
		activity.mSearchAdapter.setList(value)
	}
}
