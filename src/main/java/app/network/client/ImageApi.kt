/*
 * Fetches an image from an absolute or base-relative URL as a streamed body, which the caller must
 * read and close.
 */
package app.network.client

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ImageApi {

    @Streaming
    @GET
    suspend fun getImage(@Url src: String): ResponseBody
}
