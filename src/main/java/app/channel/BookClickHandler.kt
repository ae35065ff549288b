/*
 * Click lambda for a book row: the row's own itemView supplies the context, and the item's id and
 * bookTypeId go to BookInfoActivity.start.
 */
package app.channel

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.info.BookInfoActivity

/**
 * Opens the book info screen of the bound item.
 */
class BookClickHandler(private val itemView: View, private val item: BookListResp) : (View) -> Unit {
    override fun invoke(view: View) {
        BookInfoActivity.start(itemView.context, item.id, item.bookTypeId)
    }
}
