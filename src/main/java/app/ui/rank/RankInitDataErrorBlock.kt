/*
 * Error handler for the initial book load that sets stateLiveData to 4.
 */
package app.ui.rank

import com.alreren.novel.ui.rank.RankViewModel

suspend fun RankViewModel.rankInitDataError(e:Exception)
{
    stateLiveData.value = 4
}
