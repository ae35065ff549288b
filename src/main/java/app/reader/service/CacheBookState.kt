/*
 * Holds state shared by the caching code: a log list appended under a lock, and for each book id
 * the set of chapter indexes still being downloaded.
 */
package app.reader.service

import app.network.repository.BookRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object CacheBookState {

    val logs = ArrayList<String>()

    val downloadingChapters = ConcurrentHashMap<Long, CopyOnWriteArraySet<Int>>()
    //缓存书籍懒加载
    val bookRepository by lazy {
        BookRepository()
    }

    fun addLog(log: String?) {
        log ?: return
        synchronized(this) {
            // 超过上限时丢弃最早的一条
            if (logs.size > 1000) {
                logs.removeAt(0)
            }
            logs.add(log)
        }
    }

}
