/*
 * Pages through a category. Unless the state is already 5, it launches a request for the next
 * page, appends that page to bookList and republishes the list. On success the state ends at 6, or
 * at 8 after a short page: for example, 7 books with pageSize 20 gives 8.
 */
package app.channel

import com.alreren.novel.ui.channel.ChannelInfoActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Loads the next page of the category's books.
 */
class LoadMoreListener(private val activity: ChannelInfoActivity) : OnLoadMoreListener {

    override fun onLoadMore() {
        val model = activity.viewModel
        // Not twice while a page is loading
        if (model.state.value != 5) {
            model.launch({
                model.state.value = 5
                model.page++
                val list = model.repository.value.getBookList(model.bookTypeId, model.page, model.pageSize)
                // Appends to the mutable list ChannelInfoLoadBlock created, so books receives the
                // same list object each time.
                model.bookList.addAll(list)
                model.books.value = model.bookList
                model.state.value = 6
                if (model.pageSize > list.size) model.state.value = 8
            }, {
                // The same page is asked again on retry
                model.page--
                model.state.value = 7
            })
        }
    }
}
