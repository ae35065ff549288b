/*
 * Turns parameter maps into JSON request bodies and exposes suspend calls that each build one
 * request object and invoke it. The like-list, read-task and update requests receive this factory
 * so they can build their own bodies.
 */
package app.network.repository

import json.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

/** Builds JSON request bodies from parameter maps. */
class JsonRequestFactory {
    fun buildJsonBody(map: Map<String, Any?>): RequestBody {
        val json = GsonHolder.gson.toJson(map)
        @Suppress("DEPRECATION")
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)
    }

    /**
     * 检查应用更新
     */
    suspend fun requestAppUpdate() = AppUpdateContinuation(this).invoke()

    /**
     * 书城首页
     */
    suspend fun loadBooks() = withContext(Dispatchers.IO) { HomeBookContinuation()(this) }

    suspend fun getLikeBooks(pageNo: Int, pageSize: Int) =
        coroutineScope { LikeListContinuation(pageNo, pageSize, this@JsonRequestFactory)(this) }

    /**
     * Only paging varies between like-list calls, while every read-task call sends the fixed
     * APP_ID and SCENE_ID below.
     */
    suspend fun getReadTask() =
        coroutineScope { ReadTaskListContinuation(APP_ID, SCENE_ID, this@JsonRequestFactory)(this) }

    companion object {
        const val APP_ID = 1
        const val SCENE_ID = "read"
    }
}
