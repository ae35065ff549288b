package app.bookshelf

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookshelf.BookshelfFragment
import d0.e_2

class BookshelfRefreshListener(
    private val fragment: BookshelfFragment
) : SwipeRefreshLayout.OnRefreshListener, e_2 {

    /**
     * Returns true to mark the event as consumed. The item at position must be a Book or the cast
     * throws.
     */
    override fun b(adapter: BaseQuickAdapter<*, *>,
                   view: View, position: Int): Boolean {
        fragment.selectBook = adapter.a_4[position] as Book
        // selectBook is updated even when the fragment has no activity and nothing is started.
        fragment.activity?.let {
            BookInfoActivity.start(context = it, bookId = fragment.selectBook.bookId, bookTypeId = fragment.selectBook.bookTypeId)
        }
        return true
    }

    override fun onRefresh() {
        // The refresh spinner is cleared at once; the update itself is handed to scheduleUpdate
        // with the adapter's current list.
        fragment.binding().swipeRefresh.isRefreshing = false
        fragment.viewModel.scheduleUpdate(fragment.booksAdapter.a_4)
    }

}
