/*
 * Click callback for a theme-section row: it starts BookInfoActivity from the row view's context
 * with the item's id and bookTypeId.
 */
package handler

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.info.BookInfoActivity

/**
 * A book of a theme section: opens its book info screen.
 */
class HotItemHandler(private val itemView: View, private val item: BookListResp) : (View) -> Unit {

    override fun invoke(view: View) {
        BookInfoActivity.start(itemView.context, item.id, item.bookTypeId)
    }
}
