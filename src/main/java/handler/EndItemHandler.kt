/*
 * Click callback for a completed-list row: it starts BookInfoActivity from the row view's context
 * with the item's bookId and bookTypeId.
 */
package handler

import android.view.View
import com.alreren.novel.data.model.EndRank
import com.alreren.novel.ui.info.BookInfoActivity

/**
 * A completed book: opens its book info screen.
 */
class EndItemHandler(private val itemView: View, private val item: EndRank) : (View) -> Unit {

    override fun invoke(view: View) {
        BookInfoActivity.start(itemView.context, item.bookId, item.bookTypeId)
    }
}
