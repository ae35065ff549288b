/*
 * Loads the next page of search results for the view model's keyword, appends it to books() and
 * publishes the whole list to resultLiveData. The state check stops a second request while one is
 * under way. Success leaves state 6, or 8 after a short page, and failure leaves 7.
 */
package app.search

import com.alreren.novel.ui.search.SearchActivity

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 描述：搜索结果的加载更多监听
 */
class SearchLoadMoreListener(private val activity: SearchActivity) : OnLoadMoreListener {

	override fun onLoadMore() {
		val state = activity.viewModel().stateLiveData.value
		// 正在加载更多时不重复加载
		if (state != 5) {
			val model = activity.viewModel()
			model.launch({
				model.stateLiveData.value = 5
				// page is raised before the request and lowered again on failure, so a retry asks
				// for the same page.
				model.page++
				val list = model.repo.value.searchBook(model.page, model.pageSize, model.keyword)
				model.books().addAll(list)
				model.resultLiveData.value = model.books()
				model.stateLiveData.value = 6
				// A page shorter than pageSize means no more data. State 8 is set after 6.
				if (model.pageSize > list.size) {
					model.stateLiveData.value = 8
				}
			}, {
				model.page--
				model.stateLiveData.value = 7
			})
		}
	}
}
