/*
 * Downloads a chapter archive from the given src through bookApi.downloadChapterZip and returns
 * the call's result directly, without apiData().
 */
package app.network.repository

import app.network.client.ApiClientHolder

class DownloadChapterZipContinuation(
    private val repository: BookRepository,
    private val src: String
) {
    suspend fun invoke() = ApiClientHolder.bookApi.downloadChapterZip(src)
}
