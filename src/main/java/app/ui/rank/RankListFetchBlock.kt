/*
 * Fetches the ranking books from the repository and publishes them through rankLiveData.
 */
package app.ui.rank

import com.alreren.novel.ui.rank.RankViewModel

suspend fun RankViewModel.rankListFetch() {
    rankLiveData.value = repository.getRankBook()
}
