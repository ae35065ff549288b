/*
 * Fetches one result page for vm.page and vm.keyword, setting state 2 first, then 8 when fewer
 * than pageSize books return, then 3.
 */
package app.search

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.search.SearchViewModel

suspend fun searchBook(vm: SearchViewModel) {
    vm.stateLiveData.value = 2
    vm.bookList = vm.repo.value.searchBook(vm.page, vm.pageSize, vm.keyword) as MutableList<BookListResp>
    vm.resultLiveData.value = vm.books()
    // 结果不足一页时表示没有更多数据
    if (vm.pageSize > vm.books().size) vm.stateLiveData.value = 8
    vm.stateLiveData.value = 3
}
