/*
 * Click callback for one daily-list row: it starts BookInfoActivity from the adapter's context
 * with the id and book type of the item given at construction.
 */
package dailyactions

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.daily.DailyAdapter
import com.alreren.novel.ui.info.BookInfoActivity

class DailyItemClickListener(
    private val adapter: DailyAdapter,
    private val item: BookListResp
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Opens the detail page for the item this listener was built with.
        BookInfoActivity.start(adapter.context, item.id, item.bookTypeId)
    }
}
