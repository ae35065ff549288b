/*
 * Click handler that opens the reader for the current book, first saving it through the view model
 * when hasLocalBook is true, then posting 0L on the "upBookToc" event.
 */
package bookinfo

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alreren.novel.ui.info.BookInfoActivity

internal class AddToShelfClick(
    private val activity: BookInfoActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no book in bookLiveData nothing happens, not even the event post.
        activity.viewModel.bookLiveData.value?.let { book ->
            if (!activity.viewModel.hasLocalBook) {
                activity.readBook(book)
            } else {
                activity.viewModel.saveBook {
                    activity.readBook(book)
                }
            }
            LiveEventBus.get<Long>("upBookToc").post(0L)
        }
    }
}
