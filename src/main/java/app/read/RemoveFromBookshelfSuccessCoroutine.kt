/*
 * Runs the optional success callback, and does nothing when it is null.
 */
package app.read

/**
 * 从书架移除成功
 */
suspend fun removeFromBookshelfSuccessCoroutine(success: (() -> Unit)?) {
 success?.invoke()
}
