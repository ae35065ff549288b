/*
 * Reloads a category from page 1. The state goes to 2, the fetched page replaces bookList as a new
 * mutable copy and is published to books, and the state ends at 3, with 8 set just before it for a
 * short page. Exceptions from the request reach the caller.
 */
package app.channel

import com.alreren.novel.ui.channel.ChannelInfoViewModel

/**
 * ChannelInfoLoadBlock - loads the first page of the category's books.
 */
class ChannelInfoLoadBlock(private val viewModel: ChannelInfoViewModel) {
    suspend fun invoke() {
        viewModel.state.value = 2
        viewModel.page = 1
        viewModel.bookList = viewModel.repository.value
            .getBookList(viewModel.bookTypeId, viewModel.page, viewModel.pageSize).toMutableList()
        viewModel.books.value = viewModel.bookList
        // A page shorter than pageSize means no more data.
        if (viewModel.pageSize > viewModel.bookList.size) viewModel.state.value = 8
        viewModel.state.value = 3
    }
}
