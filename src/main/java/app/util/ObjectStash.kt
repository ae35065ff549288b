package app.util

// Put an object, get a String key; take it back once by that key, which removes it.
object ObjectStash {
    @JvmField
    val store = mutableMapOf<String, Any>()

    private var count = 0

    fun put(obj: Any, tag: String = ""): String {
        // The key is the tag followed by the current milliseconds and a running count, e.g. tag
        // "book" at 123 ms as the first put gives "book123-0".
        val key = "$tag${System.currentTimeMillis()}-${count++}"
        store[key] = obj
        return key
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> take(key: String?): T? {
        if (key == null) return null
        val obj = store[key]
        // The entry is removed even when the cast fails and null is returned.
        store.remove(key)
        return obj as? T
    }
}
