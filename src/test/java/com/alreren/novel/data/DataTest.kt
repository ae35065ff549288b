package com.alreren.novel.data

import android.os.Looper
import api.ApiException
import app.main.dealDataCoroutine
import app.network.repository.BookRepository
import app.reader.service.ReadBook
import app.util.CacheBook
import com.alreren.novel.App
import com.alreren.novel.TestServer
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The data jobs against stubs/server, through the app's repositories, DAOs and CacheBook. */
@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Before
    fun startServer() {
        TestServer.start()
    }

    @Test
    fun searchPagesThroughMatchesThenGivesAnEmptyPage() = runBlocking {
        val repo = BookRepository()
        // Title matches come first, the rest by score.
        assertEquals(listOf("都市修仙记", "青云问道"), repo.SearchBook(1, 2, "修仙").map { it.title })
        assertEquals(listOf("星河剑主"), repo.SearchBook(2, 2, "修仙").map { it.title })
        assertTrue(repo.SearchBook(3, 2, "修仙").isEmpty())
    }

    @Test
    fun directoryIsStoredByChapterDao() = runBlocking {
        val book = Book(bookId = 5L, bookName = "深空回响")
        App.database.bookDao.insert(book)
        val chapters = BookRepository().getDirectory(5L, 1, 10000).data
        dealDataCoroutine(MainViewModel(App.instance), chapters, book)

        val second = App.database.chapterDao.getChapter(5L, 1)
        assertEquals("第二章 回应", second.title)
        assertEquals(5002L, second.chapterId)
        assertEquals(3, App.database.bookDao.getBook("5").totalChapterNum)
    }

    @Test
    fun chapterZipIsUnpackedAndReadBackFromCache() {
        val book = Book(bookId = 8L, bookName = "雾港迷踪", durChapterIndex = 2)
        App.database.bookDao.insert(book)
        runBlocking { dealDataCoroutine(MainViewModel(App.instance), BookRepository().getDirectory(8L, 1, 10000).data, book) }
        val chapter = App.database.chapterDao.getChapter(8L, 2)
        assertFalse(CacheBook.isCached(book, chapter))

        // The reader finds the chapter missing from the cache, downloads its zip and unpacks it.
        ReadBook.resetData(book)
        ReadBook.loadContent(2, false, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (ReadBook.curTextChapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(CacheBook.isCached(book, chapter))
        assertTrue(CacheBook.getContent(book, chapter)!!.startsWith("茶杯底下压着一张旧船票"))
        assertEquals(2, ReadBook.curTextChapter?.position)
    }

    @Test
    fun unknownBookGivesTheServerMessage() = runBlocking {
        val e = runCatching { BookRepository().getBookInfo(999L) }.exceptionOrNull() as ApiException
        assertEquals(-1, e.code)
        assertEquals("书籍不存在", e.message)
    }

    @Test
    fun bookshelfInsertUpdateDelete() {
        val dao = App.database.bookDao
        val book = Book("温然", 7L, "春风十里不如你", "01")
        dao.insert(book)
        assertEquals("春风十里不如你", dao.getBook("7").bookName)

        book.durChapterTitle = "第二章 便签"
        book.durChapterTime = Long.MAX_VALUE
        dao.update(book)
        assertEquals("第二章 便签", dao.lastReadBook().durChapterTitle)

        assertEquals(1, book.delete())
        assertNull(dao.getBook("7"))
    }
}
