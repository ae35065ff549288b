/*
 * A click handler usable as a plain function type, which calls BookInfoActivity.start with the
 * adapter's context and the bound item's id and bookTypeId.
 */
package ui.end

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.end.EndAdapter
import com.alreren.novel.ui.info.BookInfoActivity

class EndItemClickListener(
    private val adapter: EndAdapter,
    private val item: BookListResp
) : (View) -> Unit {

    override fun invoke(view: View) {
        BookInfoActivity.start(adapter.context, item.id, item.bookTypeId)
    }
}
