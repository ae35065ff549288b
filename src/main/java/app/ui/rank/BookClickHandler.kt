/*
 * Click callback that opens BookInfoActivity for one ranked book, passing its id and bookTypeId
 * with the adapter's context.
 */
package app.ui.rank

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.rank.RankAdapter

class BookClickHandler(private val adapter: RankAdapter,private val item: BookListResp):(View) -> Unit{

    override fun invoke(view: View) {
        BookInfoActivity.start(adapter.context,item.id,item.bookTypeId)
    }
}
