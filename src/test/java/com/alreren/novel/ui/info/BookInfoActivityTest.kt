/*
 * Robolectric tests of the book info screen against the local TestServer. Each test opens the
 * screen through the same start intent the app builds, then waits for the view model's load state.
 * The tests check the following: progress saved in the local database survives the server's copy
 * of the book; the shelf button toggles the database row; the read button posts on the "upBookToc"
 * bus and launches the reader; related-book rows open another info screen.
 */
package com.alreren.novel.ui.info

import android.app.Activity
import android.content.Intent
import com.alreren.novel.App
import com.alreren.novel.TestServer
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.read.ReadBookActivity
import com.alreren.novel.ui.row
import com.alreren.novel.ui.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookInfoActivityTest {

    @Before
    fun startServer() {
        // Started before every test, because open() blocks until the screen's request to this
        // server has completed.
        TestServer.start()
    }

    /** Opens the screen as the app does, through BookInfoActivity.start, and waits for the book. */
    private fun open(bookId: Long): BookInfoActivity {
        // A bare host activity supplies the Context that start() needs. The shadow records the
        // started intent instead of launching it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BookInfoActivity.start(host, bookId, 1)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(BookInfoActivity::class.java, intent).setup().get()
        // Waits until loadStateLiveData reads 3. If it never does, waitUntil gives up after ten
        // seconds and the caller's assertions fail.
        waitUntil { activity.viewModel.loadStateLiveData.value == 3 }
        return activity
    }

    @Test
    fun showsTheBookAndKeepsLocalProgress() {
        // The row holds only the name and a reading position. The author, category and intro
        // checked below must therefore come from the server.
        App.database.bookDao.insert(Book(bookId = 2L, bookName = "星河剑主").apply {
            durChapterIndex = 1
            durChapterTitle = "第二章 星火"
        })
        val activity = open(2L)
        activity.binding.run {
            assertEquals("星河剑主", nameText.text)
            assertEquals("苏白", authorText.text)
            assertEquals("玄幻", categoryText.text)
            assertEquals("一柄断剑，一片星河，少年执剑问天。", introText.text)
        }
        // Both the view model and the stored row keep chapter index 1, so loading from the server
        // did not reset the reader's position.
        assertEquals(1, activity.viewModel.bookLiveData.value!!.durChapterIndex)
        assertEquals(1, App.database.bookDao.getBook("2")!!.durChapterIndex)
        App.database.bookDao.delete(App.database.bookDao.getBook("2")!!)
    }

    @Test
    fun shelfButtonAddsAndRemovesAndReadButtonOpensTheReader() {
        val activity = open(1L)
        // Book 1 is not in the database at this point, so the button shows the add label.
        assertEquals("加入书架", activity.binding.shelfText.text)

        activity.binding.shelfText.performClick()
        // The shelf write is asynchronous. The label change is awaited before the database is
        // checked.
        waitUntil { activity.binding.shelfText.text == "移出书架" }
        assertNotNull(App.database.bookDao.getBook("1"))

        activity.binding.shelfText.performClick()
        waitUntil { activity.binding.shelfText.text == "加入书架" }
        assertNull(App.database.bookDao.getBook("1"))

        // The observer is registered before the tap so that the id posted by the read button is
        // captured.
        var tocEvent: Long? = null
        LiveEventBus.get<Long>("upBookToc").observeForever { tocEvent = it }
        activity.binding.readText.performClick()
        // The tap posts on the bus before the reader is started. The test waits for that post,
        // then reads the started intent.
        waitUntil { tocEvent != null }
        val reader = shadowOf(activity).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, reader.component!!.className)
        assertEquals(1L, reader.getLongExtra("bookId", 0))
        // The book was just removed from the shelf, so the reader is told it is not on the
        // bookshelf.
        assertEquals(false, reader.getBooleanExtra("inBookshelf", true))
    }

    @Test
    fun relatedBooksOpenTheirOwnInfo() {
        val activity = open(1L)
        // The related list is filled by a separate load after the book arrives, so its adapter may
        // still be empty when open() returns.
        waitUntil { activity.binding.rlvRelated.adapter!!.itemCount > 0 }
        activity.binding.rlvRelated.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, next.component!!.className)
        assertEquals(2L, next.getLongExtra("bookId", 0))
    }
}
