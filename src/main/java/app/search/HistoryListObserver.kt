/*
 * Replaces the contents of the activity's history adapter with each search-history list it
 * receives.
 */
package app.search

import com.alreren.novel.data.db.entity.SearchHistory
import com.alreren.novel.ui.search.SearchActivity

/**
 * 描述：搜索历史记录列表监听
 */
class HistoryListObserver(private val activity: SearchActivity) : (List<SearchHistory>) -> Unit {
	override fun invoke(value: List<SearchHistory>) {
		activity.mHisAdapter.setList( value)
	}
}
