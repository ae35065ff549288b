/*
 * Raises the fragment's page before calling getLikeBook, so each request asks for the page after
 * the last one requested.
 */
package bookstore.mail.callbacks

import com.alreren.novel.ui.main.bookstore.MailFragment
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Scrolling to the end of the store page requests the next page of liked books.
 */
class LoadMoreListener(private val fragment: MailFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        fragment.page++
        fragment.viewModel.getLikeBook(fragment.page)
    }
}
