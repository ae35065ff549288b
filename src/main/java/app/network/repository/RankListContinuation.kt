/*
 * Fetches the rank list through bookApi.getRankList and returns its apiData() result.
 */
package app.network.repository

import app.network.client.ApiClientHolder

class RankListContinuation(

) {
    suspend fun invoke() = ApiClientHolder.bookApi.getRankList().apiData()
}
