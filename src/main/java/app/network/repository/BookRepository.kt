package app.network.repository

import app.network.client.ApiClientHolder
import app.util.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class BookRepository {

    /**
     * Runs on the caller's dispatcher, while the list calls below switch to Dispatchers.IO.
     */
    suspend fun getChapterContent(bookId: Long, chapterId: Long)
            = ApiClientHolder.bookApi.getChapterContent(createRequestBody(
        HashMap<String, Any?>().apply {
            this["bookId"] = bookId
            this["chapterId"] = chapterId
        }
    )).apiData()

    fun createRequestBody(map: HashMap<String, Any?>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), GsonHolder.gson().toJson(map)
        )
    }


    /**
     * Every field is sent as a JSON string, e.g. pageNum 1 becomes "1"; getDirectory sends numbers
     * instead.
     */
    suspend fun getBookList(channelId: Long, pageNum: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        val response = ApiClientHolder.bookApi.getBookList(createRequestBody(
            HashMap<String, Any?>().apply {
                this["bookCategoryId"] = channelId.toString()
                this["pageNo"] = pageNum.toString()
                this["pageSize"] = pageSize.toString()
            }
        )).apiData()
        response
    }

    /**
     * The id list goes to the API as is, with no JSON body from createRequestBody.
     */
    suspend fun getBookListByIds(ids: List<Int>) = withContext(Dispatchers.IO) {
        val response = ApiClientHolder.bookApi.getBookListByIds(ids).apiData()
        response
    }

    /**
     * Values go out as JSON numbers, e.g. "pageNo":1, unlike getBookList.
     */
    suspend fun getDirectory(bookId: Long, pageNo: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        val response = ApiClientHolder.bookApi.getDirectory(createRequestBody(
            HashMap<String, Any?>().apply {
                this["bookId"] = bookId
                this["pageNo"] = pageNo
                this["pageSize"] = pageSize
            }
        )).apiData()
        response
    }

}
