package common

/**
 * Tells a local URI (content, file, android.resource) from web addresses and plain paths.
 */
object UriChecks {

    private val LOCAL_SCHEMES = arrayOf("content://", "file://", "android.resource://")

    fun isLocalUri(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        return LOCAL_SCHEMES.any { path.startsWith(it, true) }
    }
}
