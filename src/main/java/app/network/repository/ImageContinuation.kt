/*
 * Downloads the image at src through the shared image API and returns the raw, unparsed response
 * body.
 */
package app.network.repository

import app.network.client.ApiClientHolder
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

/** Fetches the image at [src]. */
class ImageContinuation(private val src: String) {
    suspend operator fun invoke(scope: CoroutineScope): ResponseBody =
        ApiClientHolder.imageApi.getImage(src)
}
