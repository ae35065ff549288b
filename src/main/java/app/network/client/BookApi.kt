/*
 * Declares the server endpoints as suspend Retrofit calls resolved against ApiClientHolder's
 * baseUrl. Most return an ApiResponse envelope, whose apiData() gives the data or throws
 * ApiException. Most POST calls take a RequestBody the caller builds, while listByIds and login
 * let Gson serialize their argument. downloadChapterZip streams a raw body: an absolute @Url
 * overrides baseUrl, and the caller must read and close the body.
 */
package app.network.client

import api.ApiResponse
import com.alreren.novel.data.model.AppUpdateResp
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.data.model.BookRankResp
import com.alreren.novel.data.model.Chapter
import com.alreren.novel.data.model.ChapterContentResp
import com.alreren.novel.data.model.ChannelResp
import com.alreren.novel.data.model.HomeListResp
import com.alreren.novel.data.model.LoginReq
import com.alreren.novel.data.model.Pagination
import com.alreren.novel.data.model.ReadTaskResp
import com.alreren.novel.data.model.UserLoginResp
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface BookApi {

    @POST("book/search")
    suspend fun searchBook(@Body body: RequestBody): ApiResponse<List<BookListResp>>

    @POST("book/list")
    suspend fun getBookList(@Body body: RequestBody): ApiResponse<List<BookListResp>>

    /**
     * The ids are sent as a JSON array in the request body.
     */
    @POST("book/listByIds")
    suspend fun getBookListByIds(@Body ids: List<Int>): ApiResponse<List<BookListResp>>

    /**
     * Sent as a query parameter, for example book/info?bookId=42.
     */
    @GET("book/info")
    suspend fun getBookInfo(@Query("bookId") bookId: Long): ApiResponse<BookListResp>

    /**
     * Hot words arrive wrapped in Pagination, as do the directory's chapters below.
     */
    @GET("book/hotWords")
    suspend fun getHotWords(): ApiResponse<Pagination<String>>

    @POST("book/directory")
    suspend fun getDirectory(@Body body: RequestBody): ApiResponse<Pagination<Chapter>>

    @POST("chapter/content")
    suspend fun getChapterContent(@Body body: RequestBody): ApiResponse<ChapterContentResp>

    /**
     * 章节压缩包，fileUrl 可为相对 baseUrl 的路径
     */
    @Streaming
    @GET
    suspend fun downloadChapterZip(@Url src: String): ResponseBody

    @GET("channel/list")
    suspend fun getChannelList(): ApiResponse<List<ChannelResp>>

    @GET("rank/list")
    suspend fun getRankList(): ApiResponse<List<BookRankResp>>

    @GET("home")
    suspend fun getHomeBook(): ApiResponse<HomeListResp>

    @POST("book/like")
    suspend fun getLikeList(@Body body: RequestBody): ApiResponse<List<BookListResp>>

    @POST("task/list")
    suspend fun getReadTaskList(@Body body: RequestBody): ApiResponse<List<ReadTaskResp>>

    @POST("app/update")
    suspend fun appUpdate(@Body body: RequestBody): ApiResponse<AppUpdateResp>

    @POST("user/login")
    suspend fun login(@Body loginReq: LoginReq): ApiResponse<UserLoginResp>

    @POST("feedback")
    suspend fun feedback(@Body body: RequestBody): ApiResponse<Any?>
}
