/*
 * Click callback for a click-rank row: it passes the item's bookId and bookTypeId to
 * BookInfoActivity.start with the adapter's context.
 */
package handler

import android.view.View
import com.alreren.novel.data.model.ClickRank
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookstore.pick.ClickAdapter

/**
 * A book of the click rank: opens its book info screen.
 */
class ClickItemHandler(private val adapter: ClickAdapter, private val item: ClickRank) : (View) -> Unit {

    override fun invoke(view: View) {
        BookInfoActivity.start(adapter.context, item.bookId, item.bookTypeId)
    }
}
