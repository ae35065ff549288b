package com.alreren.novel.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.network.repository.DownloadChapterZipContinuation
import app.reader.service.CacheBookState
import app.reader.service.downloadChapterCoroutine
import app.tasks.ViewDispatchTask
import app.util.CacheBook
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.BookChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 缓存书籍：下载所选范围的章节，通知栏显示进度
 */
class CacheBookService : Service(), CoroutineScope by MainScope() {
    // Chapters still to download, by book id.
    @JvmField val cacheChapters = ConcurrentHashMap<Long, CopyOnWriteArraySet<BookChapter>>()
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val runnable = ViewDispatchTask(this)
    @JvmField var notificationContent = ""

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("download", NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.download_offline)).build()
        )
        handler.post(runnable)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "start") {
            addDownload(intent.getLongExtra("bookId", 0L), intent.getIntExtra("start", 0), intent.getIntExtra("end", 0))
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun addDownload(bookId: Long, start: Int, end: Int) {
        val book = App.database.bookDao.getBook(bookId.toString()) ?: return
        val chapters = cacheChapters.getOrPut(bookId) { CopyOnWriteArraySet() }
        (start.coerceAtLeast(0)..end).mapNotNullTo(chapters) { App.database.chapterDao.getChapter(bookId, it) }
        launch(Dispatchers.IO) {
            for (chapter in chapters) {
                if (!CacheBook.isCached(book, chapter)) try {
                    val body = DownloadChapterZipContinuation(CacheBookState.bookRepository, chapter.fileUrl).invoke()
                    downloadChapterCoroutine(book, chapter, false, body)
                } catch (e: Exception) {
                    CacheBookState.addLog("${book.bookName} ${chapter.title}: ${e.message}")
                }
                chapters.remove(chapter)
                notificationContent = getString(R.string.downloading, book.bookName, chapters.size)
            }
            cacheChapters.remove(bookId)
            if (cacheChapters.isEmpty()) stopSelf()
        }
    }

    fun updateNotification(content: String) {
        val notification = NotificationCompat.Builder(this, "download")
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(getString(R.string.download_offline))
            .setContentText(content)
            .build()
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        cancel()
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
    }
}
