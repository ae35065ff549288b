/*
 * Collects the file names cached for a non-local book into the chapter adapter's cacheFileNames,
 * then redraws every adapter row on the main thread. A local book adds no names, but the redraw
 * still runs.
 */
package app.chapter

import app.util.CacheBook
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.chapter.ChapterListFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检索本地缓存章节的协程
 */
class CacheFileNamesCoroutine(private val fragment: ChapterListFragment, private val book: Book) {
    suspend fun invoke() {
        val cacheFileNames = fragment.adapter.cacheFileNames
        val list = mutableListOf<String>()
        if (!book.isLocalBook) {
            // The folder is cacheDir/book_cache/<folderName>. It is created when absent, so a
            // first visit lists an empty directory.
            val bookFile = File(CacheBook.cacheDir.absolutePath, arrayOf("book_cache", book.folderName).joinToString(File.separator))
            if (!bookFile.exists()) {
                bookFile.mkdirs()
            }
            // list() returns null when the path cannot be listed; then nothing is added.
            bookFile.list()?.let { list.addAll(it) }
        }
        cacheFileNames.addAll(list)
        // Adapter updates must run on the main thread, so the redraw switches there from the IO
        // dispatcher.
        withContext(Dispatchers.Main) {
            Refresh(fragment).invoke()
        }
    }

    private inner class Refresh(private val fragment: ChapterListFragment) {
        suspend fun invoke() {
            // Passes true as the payload, so rows get a partial rebind instead of a full one.
            fragment.adapter.notifyItemRangeChanged(0, fragment.adapter.itemCount, true)
        }
    }
}
