/*
 * Click callback for a recommend-rank row: it starts BookInfoActivity from the row view's context,
 * passing the item's bookId and bookTypeId.
 */
package handler

import android.view.View
import com.alreren.novel.data.model.RecommendRank
import com.alreren.novel.ui.info.BookInfoActivity

/**
 * A book of the recommend rank: opens its book info screen.
 */
class RecommendItemHandler(private val itemView: View, private val item: RecommendRank) : (View) -> Unit {

    override fun invoke(view: View) {
        BookInfoActivity.start(itemView.context, item.bookId, item.bookTypeId)
    }
}
