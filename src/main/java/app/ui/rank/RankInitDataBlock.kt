/*
 * Loads the books for maleFrequencyBookIdList, publishes them to bookListLiveData, and moves
 * stateLiveData from 2 to 3.
 */
package app.ui.rank

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.ui.rank.RankViewModel

suspend fun RankViewModel.rankInitData() {

    stateLiveData.value = 2


    bookList= repository.getBookListByIds(maleFrequencyBookIdList) as MutableList<BookListResp>

    bookListLiveData.value = bookList

    stateLiveData.value = 3

}
