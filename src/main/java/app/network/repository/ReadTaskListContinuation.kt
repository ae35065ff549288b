/*
 * Posts the app id and scene id as a JSON body, built by the shared factory, to the read-task
 * endpoint and returns the unwrapped task list.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import com.alreren.novel.data.model.ReadTaskResp
import kotlinx.coroutines.CoroutineScope

/** Loads the read task list for an app and scene. */
class ReadTaskListContinuation(
    private val appId: Int,
    private val sceneId: String,
    private val requestFactory: JsonRequestFactory
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ReadTaskResp> {
        val params = HashMap<String, Any>()
        // appId goes out as a JSON number, sceneId as a string.
        params["appId"] = appId
        params["sceneId"] = sceneId
        val body = requestFactory.buildJsonBody(params)
        return ApiClientHolder.bookApi.getReadTaskList(body).apiData()
    }
}
