/*
 * Fetches one book's details by id through bookApi.getBookInfo and returns its apiData() result.
 */
package app.network.repository

import app.network.client.ApiClientHolder

class BookInfoContinuation(
    private val bookId: Long
) {
    suspend fun invoke() = ApiClientHolder.bookApi.getBookInfo(bookId).apiData()
}
