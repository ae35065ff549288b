/*
 * Click lambda for a store-page book: any click opens BookInfoActivity with the bound item's id
 * and bookTypeId, started from the adapter's context.
 */
package action

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookstore.pick.StoreBookAdapter

/**
 * A liked book on the store page: opens its book info screen.
 */
class BookClickHandler(private val adapter: StoreBookAdapter<*>, private val item: BookListResp) : (View) -> Unit {

    override fun invoke(view: View) {
        BookInfoActivity.start(adapter.context, item.id, item.bookTypeId)
    }
}
