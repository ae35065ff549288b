/*
 * Switches the search screen between idle and results mode on each text change. Blank input shows
 * the history and hot-word sections and hides the results; any other input hides those sections,
 * resets paging, stores the trimmed keyword and starts a search.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alreren.novel.databinding.ActivitySearchBinding
import com.alreren.novel.ui.search.SearchActivity

/**
 * 描述：输入框文字变化事件监听
 */
class SearchTextWatcher(private val binding: ActivitySearchBinding,
                        private val activity: SearchActivity) : TextWatcher {
	override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
		// Whitespace-only input such as "  " counts as blank.
		if (s.toString().trim { it <= ' ' } == "") {
			binding.historyLayout.setVisibility(View.VISIBLE)
			binding.hotLayout.setVisibility(View.VISIBLE)
			binding.historyTitle.setVisibility(View.VISIBLE)
			binding.hotTitle.setVisibility(View.VISIBLE)
			binding.rlvSearch.setVisibility(View.GONE)
		} else {
			binding.historyLayout.setVisibility(View.GONE)
			binding.hotLayout.setVisibility(View.GONE)
			binding.historyTitle.setVisibility(View.GONE)
			binding.hotTitle.setVisibility(View.GONE)
			//重置页面pageIndex
			activity.viewModel().page = 1
			activity.viewModel().keyword = s.toString().trim()
			// Runs on every keystroke, after the page and keyword have been set.
			activity.search()
			binding.rlvSearch.setVisibility(View.VISIBLE)
		}
	}

	override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

	}

	override fun afterTextChanged(s: Editable) {

	}
}
