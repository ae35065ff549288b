/*
 * Builds one Retrofit client and hands out the book and image services it creates, using
 * GsonHolder's Gson to convert bodies.
 */
package app.network.client

import json.GsonHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientHolder {

    /**
     * 服务端地址，默认指向本机的 stubs/server；可由系统属性 novel.baseUrl 指定，
     * 或在首次请求前直接赋值
     */
    var baseUrl: String = System.getProperty("novel.baseUrl") ?: "http://127.0.0.1:8900/"

    /**
     * Built on the first use of either API with baseUrl as it is at that moment; later changes to
     * baseUrl never reach it.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
            .build()
    }

    val bookApi: BookApi by lazy { retrofit.create(BookApi::class.java) }

    val imageApi: ImageApi by lazy { retrofit.create(ImageApi::class.java) }
}
