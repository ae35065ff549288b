/*
 * Robolectric tests of the reader with native graphics, so pages break by real text measurement.
 * open() inserts a book and hands it over through ObjectStash, the same way the shelf does. It
 * then waits on the ReadBook singleton, which holds the book and its laid-out chapters for
 * whichever reader was opened last. Each test uses its own book id, so a wait cannot be met by a
 * book left over from another test. The tests cover server loading and failures, page turns and
 * saved progress, the chapter list and bookmarks, the toolbar actions, read-aloud through the TTS
 * service and media keys, and auto-read.
 */
package com.alreren.novel.ui.read

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.reader.anim.SlideAnimation
import app.reader.service.ReadAloudController
import app.reader.service.ReadBook
import app.util.CacheBook
import app.util.ObjectStash
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.TestServer
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.help.ReadBookConfig
import com.alreren.novel.service.BaseReadAloudService
import com.alreren.novel.service.CacheBookService
import com.alreren.novel.service.TTSReadAloudService
import com.alreren.novel.ui.chapter.BookmarkFragment
import com.alreren.novel.ui.chapter.ChapterListActivity
import com.alreren.novel.ui.chapter.ChapterListFragment
import com.alreren.novel.ui.offline
import com.alreren.novel.ui.row
import com.alreren.novel.ui.waitUntil
import com.alreren.novel.ui.widget.dialog.AutoReadDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.util.concurrent.TimeUnit

// Real text measuring, so the pages break as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ReadBookActivityTest {

    @Before
    fun startServer() {
        TestServer.start()
    }

    /** Opens a shelf book in the reader as the shelf does (ContextListener), and waits for its text. */
    private fun open(bookId: Long, vararg extras: Pair<String, Any?>, wait: Boolean = true): ReadBookActivity {
        val book = Book(bookId = bookId, bookName = "书$bookId")
        App.database.bookDao.insert(book)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadBookActivity::class.java)
            .putExtras(bundleOf("bookId" to bookId, "key" to ObjectStash.put(book), *extras))
        val activity = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get()
        // Waiting for both the current and the next chapter means the reader has finished its
        // look-ahead before the test acts.
        if (wait) waitUntil { ReadBook.book?.bookId == bookId && ReadBook.curTextChapter != null && ReadBook.nextTextChapter != null }
        return activity
    }

    private val ReadBookActivity.text get() = binding.readView.curPage.contentText.text.toString()

    private fun ReadBookActivity.menu(id: Int) = binding.toolbar.menu.performIdentifierAction(id, 0)

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun ReadBookActivity.autoRead(): AutoReadDialog {
        // The auto-read panel is a dialog fragment. The idle commits it so that it can be found by
        // its "autoRead" tag.
        menu(R.id.menu_auto_read)
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentByTag("autoRead") as AutoReadDialog
    }

    /** Taps the page at the given share of its width and lets the slide run to its end. */
    private fun ReadBookActivity.tap(share: Float) {
        val x = binding.readView.width * share
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp and point, which the read view receives as a tap at
            // that width share, 100 px from the top.
            binding.readView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, 100f, 0))
        }
        val canvas = Canvas(Bitmap.createBitmap(binding.root.width, binding.root.height, Bitmap.Config.ARGB_8888))
        // Five rounds, each advancing the clock 100 ms and drawing the root into an off-screen
        // bitmap, give the page animation 500 ms of frames.
        repeat(5) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            binding.root.draw(canvas)
        }
        // Some animations may still be running after the five frames, so the test also waits on
        // isRunning.
        waitUntil { !binding.readView.pageDelegate.isRunning }
    }

    @Test
    fun opensBookLoadingTocAndChaptersFromServer() {
        val activity = open(1L)
        assertTrue(activity.text, activity.text.startsWith("第一章 残经\n\n暮色压着山脊"))
        assertEquals(3, App.database.chapterDao.getChapterList(1L).size)
        val book = App.database.bookDao.getBook("1")!!
        // The chapter after it was fetched ahead into the cache.
        assertTrue(CacheBook.isCached(book, App.database.chapterDao.getChapter(1L, 1)))

        // The table of contents cannot be fetched while offline, so the page shows the failure
        // message instead of text.
        offline { open(11L, wait = false).let { waitUntil { ReadBook.msg != null }; assertEquals("目录加载失败", it.text) } }
        // A chapter copied from book 1 under id 12, with a file URL the server does not have. The
        // content request then fails with 404, and the page shows the error.
        App.database.chapterDao.insert(App.database.chapterDao.getChapter(1L, 2).copy(bookId = 12L, index = 0, fileUrl = "chapter/zip/1/99.zip"))
        val failed = open(12L, wait = false)
        waitUntil { ReadBook.curTextChapter != null }
        assertTrue(failed.text, failed.text.contains("HTTP 404"))
    }

    @Test
    fun turnsPagesAcrossChaptersAndSavesProgress() {
        val activity = open(2L)
        assertTrue(activity.binding.readView.pageDelegate is SlideAnimation)
        // A tap near the right edge turns forward. Here it lands straight in chapter index 1.
        activity.tap(0.9f)
        waitUntil { ReadBook.curTextChapter?.position == 1 }
        assertTrue(activity.text, activity.text.startsWith("第二章"))
        waitUntil { App.database.bookDao.getBook("2")!!.durChapterIndex == 1 }
        assertTrue(App.database.bookDao.getBook("2")!!.durChapterTitle.startsWith("第二章"))
        // The read record for the book has a positive reading time once progress is saved.
        assertTrue(App.database.readRecordDao.getReadRecord(2L).readTime > 0)
        activity.tap(0.1f)
        waitUntil { ReadBook.curTextChapter?.position == 0 }
        assertTrue(activity.text, activity.text.startsWith("第一章"))
    }

    @Test
    fun chapterListJumpsToChapterAndBookmarkJumpsBack() {
        // Large text, so that the first chapter spans pages.
        ReadBookConfig.textSize = 60
        val reader = open(3L)
        reader.tap(0.9f)
        waitUntil { ReadBook.durPageIndex == 1 }
        reader.menu(R.id.menu_bookmark)
        // The catalog is reached through the auto-read panel. It starts the chapter list for a
        // result.
        reader.autoRead().binding.llCatalog.performClick()
        val request = shadowOf(reader).nextStartedActivityForResult
        val list = Robolectric.buildActivity(ChapterListActivity::class.java, request.intent).setup().get()
        waitUntil { list.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = list.supportFragmentManager.fragments[0] as ChapterListFragment
        waitUntil { fragment.adapter.cacheFileNames.isNotEmpty() }
        // The count ends with (1/3): the reader is in the first of three chapters.
        assertTrue(fragment.binding().chapterCountText.text.endsWith("(1/3)"))
        fragment.binding().chapterList.row(2).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // Robolectric does not return results between activities by itself, so the list's result
        // intent is passed to the reader by hand.
        shadowOf(reader).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        waitUntil { ReadBook.curTextChapter?.position == 2 }
        assertTrue(reader.text.startsWith("第三章"))

        list.binding.viewPager.currentItem = 1
        waitUntil { list.supportFragmentManager.fragments.size == 2 }
        val bookmarks = list.supportFragmentManager.fragments[1] as BookmarkFragment
        // The bookmark made on page 1 of chapter 0 is the only one.
        waitUntil { bookmarks.bookmarks.value?.size == 1 }
        val row = bookmarks.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bookmark_list)!!.row(0)
        assertEquals("第一章 外卖", row.findViewById<TextView>(R.id.title_text)!!.text.toString())
        row.performLongClick()
        assertEquals("书签", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Choosing the first entry of the bookmark dialog sets the list's result to the bookmark's
        // place. That result is then handed to the reader like the chapter jump above.
        dialog().listView.performItemClick(null, 0, 0L)
        shadowOf(reader).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        waitUntil { ReadBook.curTextChapter?.position == 0 }
        assertEquals(1, ReadBook.durPageIndex)
        // The page shown is page 1 of chapter 0, the page the bookmark was made on.
        assertEquals(ReadBook.curTextChapter!!.page(1), reader.text)
    }

    @Test
    fun readerMenuReachesItsActions() {
        val activity = open(4L)
        val book = App.database.bookDao.getBook("4")!!
        activity.menu(R.id.menu_download)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The end extra is the last chapter index, so end + 1 is the book's three chapters.
        assertEquals(3, intent.getIntExtra("end", 0) + 1)
        val service = Robolectric.buildService(CacheBookService::class.java, intent).create().startCommand(0, 0).get()
        waitUntil { CacheBook.isCached(book, App.database.chapterDao.getChapter(4L, 2)) }
        // Advancing one second lets the service post its notification before the test counts them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(1, shadowOf(service.getSystemService(android.app.NotificationManager::class.java)).allNotifications.size)

        val first = App.database.chapterDao.getChapter(4L, 0)
        // Writing placeholder text over chapter 0's cache file lets the test tell when refresh has
        // replaced it with fetched content.
        File(CacheBook.cacheDir, "book_cache/${book.folderName}/${CacheBook.chapterFileName(first)}").writeText("旧")
        activity.menu(R.id.menu_refresh)
        waitUntil { CacheBook.getContent(book, first).let { it != null && it != "旧" } }
        // The page text is the chapter title, a blank line and the content, so the part after the
        // first "\n\n" must equal the new cache.
        assertEquals(CacheBook.getContent(book, first), activity.text.substringAfter("\n\n"))

        activity.menu(R.id.menu_page_anim)
        // Choosing the second entry swaps the page delegate away from SlideAnimation and stores 1
        // in ReadBookConfig.
        dialog().listView.performItemClick(null, 1, 1L)
        waitUntil { activity.binding.readView.pageDelegate !is SlideAnimation }
        assertEquals(1, ReadBookConfig.pageAnim)

        // The auto-read dialog sets the speed and opens the style dialog, whose size button makes the text smaller.
        val autoRead = activity.autoRead()
        // Moving the seek bar writes the speed straight into ReadBookConfig.
        autoRead.binding.seekReadSpeed.progress = 30
        assertEquals(30, ReadBookConfig.autoReadSpeed)
        autoRead.binding.llSetting.performClick()
        ShadowLooper.idleMainLooper()
        val style = activity.supportFragmentManager.findFragmentByTag("readStyle")!!.requireView()
        style.findViewById<TextView>(R.id.size_text)!!.performClick()
        // The size button lowers the preview size to 18 from the value set in
        // chapterListJumpsToChapterAndBookmarkJumpsBack.
        assertEquals("18", style.findViewById<TextView>(R.id.preview_text)!!.text.toString())

        activity.menu(R.id.menu_adjust)
        ShadowLooper.idleMainLooper()
        activity.supportFragmentManager.findFragmentByTag("readAdjust")!!.requireView().findViewById<android.view.View>(R.id.check_box)!!.performClick()
        // Toggling the check box in the adjust panel gives the window an explicit brightness above
        // zero.
        assertTrue(activity.window.attributes.screenBrightness > 0)

        activity.menu(R.id.menu_edit_title)
        dialog().findViewById<EditText>(R.id.bas_name_edit)!!.setText("新名")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The title is saved to the chapter row first. The page then redraws with the new title.
        waitUntil { App.database.chapterDao.getChapter(4L, 0).title == "新名" }
        waitUntil { activity.text.startsWith("新名") }

        activity.menu(R.id.menu_remove)
        // Removing the book from the shelf finishes the reader and deletes the book's row.
        waitUntil { activity.isFinishing }
        assertNull(App.database.bookDao.getBook("4"))
    }

    @Test
    fun readsAloudWithTextToSpeech() {
        val activity = open(5L, "readAloud" to true)
        // The readAloud extra makes the reader start the service with the "play" action as soon as
        // it opens.
        val play = shadowOf(activity).nextStartedService
        assertEquals("play", play.action)
        val service = Robolectric.buildService(TTSReadAloudService::class.java, play).create()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow engine's init callback is called by hand with SUCCESS before the start
        // command runs.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        service.startCommand(0, 0)
        val paragraphs = ReadBook.curTextChapter!!.pages.joinToString("").split("\n").filter { it.isNotBlank() }
        // Every non-blank paragraph of the current chapter is spoken in order.
        assertEquals(paragraphs, tts.spokenTextList)

        ReadAloudController.pause(activity)
        service.withIntent(shadowOf(activity).nextStartedService).startCommand(0, 0)
        assertTrue(tts.isStopped)
        ReadAloudController.resume(activity)
        // After resume, one more utterance is recorded, making paragraphs.size + 1 in all.
        service.withIntent(shadowOf(activity).nextStartedService).startCommand(0, 0)
        assertEquals(paragraphs.size + 1, tts.spokenTextList.size)
        ReadAloudController.stop(activity)
        assertEquals("stop", shadowOf(activity).nextStartedService.action)
        service.destroy()
        // Destroying the service clears its running flag.
        assertTrue(!BaseReadAloudService.isRun)
    }

    @Test
    fun autoReadTurnsPagesWhileItsPanelIsOpen() {
        val activity = open(6L)
        val autoRead = activity.autoRead()
        // With speed 3, no page has turned after two seconds and one has turned after three.
        autoRead.binding.seekReadSpeed.progress = 3
        val position = { ReadBook.durChapterIndex to ReadBook.durPageIndex }
        val start = position()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(start, position())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotEquals(start, position())

        autoRead.binding.llAutoPageStop.performClick()
        ShadowLooper.idleMainLooper()
        val stopped = position()
        // Ten more seconds pass after stopping, and the position stays the same.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(stopped, position())
    }

    @Test
    fun keepsTheChapterCountWhenTheTocWasStoredBeforeOpening() {
        open(7L)
        // Opened again with the book as handed over before its toc was known.
        open(7L)
        ReadBook.saveRead()
        // After saveRead, the stored count is still the toc's three chapters.
        waitUntil { App.database.bookDao.getBook("7")!!.totalChapterNum == 3 }
        assertEquals(3, App.database.bookDao.getBook("7")!!.totalChapterNum)
    }

    /** Starts the service from [intent] with its TTS engine ready, as the system does. */
    private fun startReadAloud(intent: Intent) = Robolectric.buildService(TTSReadAloudService::class.java, intent).create().also {
        // Init is reported before startCommand, so the command finds the engine already
        // initialised.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        it.startCommand(0, 0)
    }

    @Test
    fun readAloudMenuSpeaksTheChapterAndStopsOnASecondTap() {
        val activity = open(8L)
        activity.menu(R.id.menu_read_aloud)
        val service = startReadAloud(shadowOf(activity).nextStartedService)
        val first = ReadBook.curTextChapter!!.pages.joinToString("").split("\n").first { it.isNotBlank() }
        assertEquals(first, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList[0])

        activity.menu(R.id.menu_read_aloud)
        // The second tap sends an intent that makes the service stop itself.
        service.withIntent(shadowOf(activity).nextStartedService).startCommand(0, 0)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        service.destroy()
    }

    @Test
    fun mediaKeyOpensTheLastBookAloudThenPausesAndResumes() {
        // The only shelf book, and the one with a read time. The media key opens this book.
        App.database.bookDao.insert(Book(bookId = 9L, bookName = "书9", durChapterTime = 1L))
        val app = RuntimeEnvironment.getApplication()
        val press = {
            app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
            ShadowLooper.idleMainLooper()
        }
        press()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Other activities may have been started first. The sequence pops started intents until
        // the reader's intent, and first throws if none is found.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component!!.className == ReadBookActivity::class.java.name }
        assertTrue(intent.getBooleanExtra("readAloud", false))
        val reader = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get()
        waitUntil { ReadBook.book?.bookId == 9L && ReadBook.curTextChapter != null }
        val service = startReadAloud(shadowOf(reader).nextStartedService)

        press()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 0)
        // A second press, with the service running, pauses read-aloud.
        assertTrue(BaseReadAloudService.pause)
        press()
        // A third press sends the "resume" action to the service.
        assertEquals("resume", shadowOf(app).nextStartedService.action)
        service.destroy()
    }
}
