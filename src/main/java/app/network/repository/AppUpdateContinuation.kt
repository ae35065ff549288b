/*
 * Requests an app-update check by posting a JSON body with a fixed shell name and App.editionCode
 * to bookApi.appUpdate, and returns its apiData() result.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import com.alreren.novel.App

class AppUpdateContinuation(
    private val repository: JsonRequestFactory
) {
    suspend fun invoke() = ApiClientHolder.bookApi.appUpdate(
        repository.buildJsonBody(
            HashMap<String, Any?>().apply {
                this["shellName"] = "001"
                this["editionCode"] = App.editionCode
            }
        )
    ).apiData()
}
