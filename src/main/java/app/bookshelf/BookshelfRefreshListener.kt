/*
 * Handles two bookshelf gestures. A long press stores the pressed book as the fragment's selection
 * and opens its info screen; pull-to-refresh asks the view model to schedule an update of every
 * book in the adapter.
 */
package app.bookshelf

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookshelf.BookshelfFragment
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class BookshelfRefreshListener(
    private val fragment: BookshelfFragment
) : SwipeRefreshLayout.OnRefreshListener, OnItemLongClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>,
                   view: View, position: Int): Boolean {
        fragment.selectBook = adapter.data[position] as Book
        // No screen opens while the fragment has no activity, but the press is still reported as
        // consumed.
        fragment.activity?.let {
            BookInfoActivity.start(context = it, bookId = fragment.selectBook.bookId, bookTypeId = fragment.selectBook.bookTypeId)
        }
        return true
    }

    override fun onRefresh() {
        // The spinner is hidden at once rather than after the scheduled update.
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.viewModel.scheduleUpdate(fragment.booksAdapter.data)
    }

}
