/*
 * On failure, releases the chapter index and ignores the throwable.
 */
package app.reader.service

internal suspend fun readBookErrorCoroutine(index: Int, e: Throwable?) {
    ReadBook.removeDownloadIndex(index)
}
