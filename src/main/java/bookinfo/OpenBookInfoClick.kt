/*
 * Click handler that opens BookInfoActivity for one list item, using the anchor view's context
 * rather than the clicked view's.
 */
package bookinfo

import android.view.View
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.info.BookInfoActivity

internal class OpenBookInfoClick(
    private val anchor: View,
    private val item: BookListResp
) : (View) -> Unit {
    override fun invoke(view: View) {
        BookInfoActivity.start(anchor.context, item.id, item.bookTypeId)
    }
}
