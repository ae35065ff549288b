/*
 * Wraps the book API calls behind suspend methods. Each method either builds a JSON body from a
 * map or passes plain arguments to ApiClientHolder.bookApi, and most return the call's apiData()
 * result. The list, directory, search, hot-word and feedback calls switch to Dispatchers.IO. The
 * chapter, book-info and rank calls run on the caller's dispatcher. The two rank-type methods wrap
 * failures in Result.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.data.model.Pagination
import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class BookRepository {

    /**
     * There is no withContext here, so the request runs on whatever dispatcher the caller is
     * using.
     */
    suspend fun getChapterContent(bookId: Long, chapterId: Long)
            = ApiClientHolder.bookApi.getChapterContent(createRequestBody(
        HashMap<String, Any?>().apply {
            this["bookId"] = bookId
            this["chapterId"] = chapterId
        }
    )).apiData()

    /**
     * Serializes the map with the shared Gson instance and wraps it as a JSON body with a UTF-8
     * charset. The chapter, list, directory and feedback requests all build their bodies here.
     */
    fun createRequestBody(map: HashMap<String, Any?>): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), GsonHolder.gson.toJson(map)
        )
    }


    suspend fun getBookList(channelId: Long, pageNum: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        val response = ApiClientHolder.bookApi.getBookList(createRequestBody(
            HashMap<String, Any?>().apply {
                // These values go out as JSON strings, so channelId 3, page 1 and size 20 become
                // "3", "1" and "20". getDirectory below sends numbers instead.
                this["bookCategoryId"] = channelId.toString()
                this["pageNo"] = pageNum.toString()
                this["pageSize"] = pageSize.toString()
            }
        )).apiData()
        response
    }

    suspend fun getBookListByIds(ids: List<Int>) = withContext(Dispatchers.IO) {
        val response = ApiClientHolder.bookApi.getBookListByIds(ids).apiData()
        response
    }

    suspend fun getDirectory(bookId: Long, pageNo: Int, pageSize: Int) = withContext(Dispatchers.IO) {
        val response = ApiClientHolder.bookApi.getDirectory(createRequestBody(
            HashMap<String, Any?>().apply {
                // Ids and paging go out as JSON numbers, for example
                // {"bookId":12,"pageNo":1,"pageSize":50}.
                this["bookId"] = bookId
                this["pageNo"] = pageNo
                this["pageSize"] = pageSize
            }
        )).apiData()
        response
    }

    suspend fun getBookInfo(bookId: Long) = BookInfoContinuation(bookId).invoke()

    /**
     * 按关键词搜索，返回第 page 页；超出末页时为空列表
     */
    suspend fun searchBook(page: Int, pageSize: Int, key: String) =
        withContext(Dispatchers.IO) { SearchBookContinuation(key, page, pageSize)(this) }

    suspend fun getRankBook() = RankListContinuation().invoke()

    /**
     * runCatching turns any exception thrown by the rank request into Result.failure instead of
     * propagating it.
     */
    suspend fun getRankListByType() = runCatching { getRankBook() }

    suspend fun getRankTypeBookList(ids: List<Int>): Result<List<BookListResp>> =
        runCatching { getBookListByIds(ids) }

    suspend fun getHotWords(): Pagination<String> = withContext(Dispatchers.IO) {
        ApiClientHolder.bookApi.getHotWords().apiData()
    }

    suspend fun feedback(content: String) = withContext(Dispatchers.IO) {
        ApiClientHolder.bookApi.feedback(createRequestBody(
            HashMap<String, Any?>().apply {
                this["content"] = content
            }
        )).apiData()
    }

}
