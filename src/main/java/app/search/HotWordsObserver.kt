package app.search

import com.alreren.novel.data.model.Pagination
import com.alreren.novel.ui.search.SearchActivity

/**
 * 描述：推荐搜索词的监听
 */
class HotWordsObserver(private val activity: SearchActivity) : (Pagination<String>) -> Unit {
	override fun invoke(value: Pagination<String>) {
		// More than 8 words keeps only the first 8. For example, 10 words show 8.
		if (value.getData().size > 8) {
			activity.mHotAdapter.setList( value.getData().subList(0, 8))
		} else activity.mHotAdapter.setList( value.getData())
	}
}
