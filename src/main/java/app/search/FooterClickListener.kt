/*
 * Footer click lambda: each click calls SearchActivity.search, so one tap sends one new search
 * request.
 */
package app.search

import android.view.View
import com.alreren.novel.ui.search.SearchActivity

/**
 * 描述：搜索失败提示的点击监听，再次搜索
 */
class FooterClickListener(private val activity: SearchActivity, private val mode: Int) : (View) -> Unit {
	override fun invoke(view: View) {
		// mode 1 is the failed-search footer; it searches the same keyword again.
		activity.search()
	}
}
