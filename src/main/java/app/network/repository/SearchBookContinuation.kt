/*
 * Runs a keyword search for one page. The key is converted with ZHConverter's SIMPLIFIED instance,
 * then page, size and keyword are serialised with Gson into a JSON body for the search endpoint,
 * and the unwrapped book list is returned.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import com.spreada.utils.chinese.ZHConverter
import com.alreren.novel.data.model.BookListResp
import json.GsonHolder
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody

/** Searches books by keyword, one page at a time. */
class SearchBookContinuation(
    private val key: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): List<BookListResp> {
        // The key is run through ZHConverter before it is sent
        val value = ZHConverter.getInstance(ZHConverter.SIMPLIFIED).convert(key)
        // All three values are strings, so paging goes out as quoted text, unlike the numeric
        // values in the liked-list request.
        val params = HashMap<String, String>()
        params["pageNo"] = page.toString()
        params["pageSize"] = pageSize.toString()
        params["keywords"] = value
        val json = GsonHolder.gson.toJson(params)
        @Suppress("DEPRECATION")
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)
        val result = ApiClientHolder.bookApi.searchBook(body).apiData()
        result.size.toString()
        return result
    }
}
