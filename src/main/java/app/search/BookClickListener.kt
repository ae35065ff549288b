/*
 * Opens the book detail screen for one search result when its row is clicked, passing the
 * adapter's context with the item's id and bookTypeId.
 */
package app.search

import android.view.View

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.search.SearchAdapter

/**
 * 描述：书籍Item点击监听
 */
class BookClickListener(private val adapter: SearchAdapter, private val item: BookListResp) : (View) -> Unit {
	override fun invoke(view: View) {
		BookInfoActivity.start(adapter.context, item.id,item.bookTypeId)
	}
}
