/*
 * Fetches the channel list through bookApi.getChannelList and returns its apiData() result.
 */
package app.network.repository

import app.network.client.ApiClientHolder

class ChannelListContinuation(

) {
    suspend fun invoke() = ApiClientHolder.bookApi.getChannelList().apiData()
}
