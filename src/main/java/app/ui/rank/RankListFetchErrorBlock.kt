/*
 * Error handler for the rank fetch whose body is empty, so it takes no action.
 */
package app.ui.rank

import com.alreren.novel.ui.rank.RankViewModel

suspend fun RankViewModel.rankListFetchError(e:Exception)
{

}
