/*
 * Checks data-layer rules against the stub server and the Robolectric app. A failed lookup must
 * become an ApiException carrying the server's code and message. Stashed objects must come back by
 * their own key as the same instance. The book DAO's lastReadBook must pick the book with the
 * highest durChapterTime.
 */
package com.alreren.novel.data

import api.ApiException
import app.network.repository.BookRepository
import app.util.ObjectStash
import com.alreren.novel.App
import com.alreren.novel.TestServer
import com.alreren.novel.data.db.entity.Book
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules of the data layer the jobs rest on: the server's error envelope, the stash that hands a book to the
 * reader, and the last read book. */
@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Test
    fun unknownBookGivesTheServerMessage() = runBlocking {
        TestServer.start()
        // If the call succeeds, casting the null result throws, so the test also fails when no
        // error is raised.
        val e = runCatching { BookRepository().getBookInfo(999L) }.exceptionOrNull() as ApiException
        assertEquals(-1, e.code)
        assertEquals("书籍不存在", e.message)
    }

    @Test
    fun eachStashedBookIsTakenBackByItsOwnKey() {
        val first = Book(bookId = 1L)
        val second = Book(bookId = 2L)
        val firstKey = ObjectStash.put(first)
        val secondKey = ObjectStash.put(second)
        assertSame(first, ObjectStash.take<Book>(firstKey))
        assertSame(second, ObjectStash.take<Book>(secondKey))
    }

    @Test
    fun lastReadBookIsTheOneReadLatest() {
        val dao = App.database.bookDao
        // Book 7 has durChapterTime 2 against book 8's 1, so it is the one expected.
        dao.insert(Book(bookId = 7L, bookName = "春风十里不如你", durChapterTime = 2L), Book(bookId = 8L, durChapterTime = 1L))
        assertEquals("春风十里不如你", dao.lastReadBook().bookName)
    }
}
