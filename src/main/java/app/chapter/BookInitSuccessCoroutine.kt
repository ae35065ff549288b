/*
 * Runs the supplied success callback when invoked and does nothing else.
 */
package app.chapter

class BookInitSuccessCoroutine(private val success: () -> Unit) {
    suspend fun invoke() {
        success.invoke()
    }
}
