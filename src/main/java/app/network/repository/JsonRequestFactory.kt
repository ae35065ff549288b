package app.network.repository

import json.GsonHolder
import okhttp3.MediaType
import okhttp3.RequestBody

/** Builds JSON request bodies from parameter maps. */
class JsonRequestFactory {
    /**
     * An empty map gives the body {}, and the content type always declares UTF-8.
     */
    fun buildJsonBody(map: HashMap<String, Any>): RequestBody {
        val json = GsonHolder.gson.toJson(map)
        @Suppress("DEPRECATION")
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json)
    }
}
