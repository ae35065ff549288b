/*
 * Posts the page number and page size as a JSON body, built by the shared factory, to the
 * liked-list endpoint and returns the unwrapped book list.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import com.alreren.novel.data.model.BookListResp
import kotlinx.coroutines.CoroutineScope

/** Loads one page of the liked book list. */
class LikeListContinuation(
    private val pageNo: Int,
    private val pageSize: Int,
    private val requestFactory: JsonRequestFactory
) {
    suspend operator fun invoke(scope: CoroutineScope): List<BookListResp> {
        // Values stay Int, so they serialise as JSON numbers.
        val params = HashMap<String, Any>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        val body = requestFactory.buildJsonBody(params)
        return ApiClientHolder.bookApi.getLikeList(body).apiData()
    }
}
