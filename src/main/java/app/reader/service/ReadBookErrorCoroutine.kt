package app.reader.service

internal suspend fun readBookErrorCoroutine(it: Int, e: Throwable?) {
    // A failure releases the index just as success does; the throwable is ignored.
    ReadBook.removeDownloadIndex(it)
}
