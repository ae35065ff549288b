/*
 * Turns the integer state codes posted during a search into adapter actions: 2 and 3 toggle the
 * empty view, and 5 to 8 drive the load-more footer.
 */
package app.search

import com.alreren.novel.R
import com.alreren.novel.ui.search.SearchActivity


/**
 * 描述：搜索状态监听
 */
class SearchStateObserver(private val activity: SearchActivity) : (Int?) -> Unit {
	override fun invoke(value: Int?) {
		when (value) {
			// 开始搜索
			2 -> {
				activity.mSearchAdapter.isUseEmpty = true
			}
			// 搜索完成
			3 -> {
				activity.mSearchAdapter.isUseEmpty = false
			}
			// 正在加载更多
			5 -> {
				activity.mSearchAdapter.loadMoreModule.isEnableLoadMore = true
			}
			// 加载更多完成
			6 -> {
				activity.mSearchAdapter.loadMoreModule.loadMoreComplete()
			}
			// 没有更多数据
			8 -> {
				activity.mSearchAdapter.loadMoreModule.loadMoreEnd()
			}
			// 加载更多失败
			7 -> {
				activity.mSearchAdapter.loadMoreModule.loadMoreFail()
			}
			else -> {
				// Any other code, null included, clears the list and shows a no-result footer
				// whose click is handled by FooterClickListener with 1.
				activity.mSearchAdapter.setList( null)
				val root = activity.binding.rlvSearch
				val v = activity.layoutInflater.inflate(R.layout.foot_no_search, root, false)
				v.setOnClickListener(FooterClickListener(activity, 1))
				activity.mSearchAdapter.setEmptyView( v)
				activity.mSearchAdapter.isUseEmpty = true
			}
		}
	}
}
