/*
 * Runs the reader screen. On creation it registers itself as ReadBook's shared callback, sets
 * brightness and the toolbar menu, and passes the intent to the view model to load the book.
 * Chapter updates come back through upContent, which redraws the page view and title. If the
 * intent asked for read-aloud, upContent also starts it once a chapter exists. Menu actions, the
 * catalog result and the auto-read timer all act on ReadBook's current book and position. Progress
 * is saved on pause, and on destroy the callback is cleared only if it still points here.
 */
package com.alreren.novel.ui.read

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.read.DownloadChoiceDialog
import app.read.EditChapterTitleDialog
import app.read.PageAnimSelectedAction
import app.read.refreshContentCoroutine
import app.read.removeFromBookshelfCoroutine
import app.read.removeFromBookshelfSuccessCoroutine
import app.read.upPageAnimCoroutine
import app.reader.anim.PageDirection
import app.reader.service.ReadAloudController
import app.reader.service.ReadBook
import app.tasks.ViewDispatchTask
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Bookmark
import com.alreren.novel.help.ReadBookConfig
import com.alreren.novel.service.BaseReadAloudService
import com.alreren.novel.ui.chapter.ChapterListActivity
import com.alreren.novel.ui.read.config.ReadAdjustDialog
import com.alreren.novel.ui.read.config.ReadStyleDialog
import com.alreren.novel.ui.widget.dialog.AutoReadDialog
import com.alreren.novel.utils.alert
import com.alreren.novel.utils.getViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class ReadBookActivity : ReadBookBaseActivity(), AutoReadDialog.AutoReadListener {
    val viewModel by lazy { getViewModel(ReadBookViewModel::class.java) }
    // Set by the "readAloud" extra; reading starts once the chapter is shown.
    private var readAloud = false
    /**
     * Only an OK result with data reopens the book. Missing extras fall back to chapter 0, page 0.
     */
    private val chapterListResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            ReadBook.openChapter(data.getIntExtra("index", 0), data.getIntExtra("pageIndex", 0))
        }
    }

    // 自动翻页: while the auto-read panel is open, the page turns every autoReadSpeed seconds,
    // counted each second so that a new speed counts at once.
    private val autoPage = object : Runnable, DefaultLifecycleObserver {
        var seconds = 0

        override fun run() {
            // Example with speed 5: ticks 1 to 4 only reschedule, and the fifth tick resets the
            // count and turns the page. Because the check is >=, lowering the speed below the
            // current count turns the page on the next tick.
            if (++seconds >= ReadBookConfig.autoReadSpeed) {
                seconds = 0
                binding.readView.fillPage(PageDirection.NEXT)
            }
            // The runnable reposts itself every second, so the loop only ends when onStop removes
            // it.
            binding.readView.postDelayed(this, 1000L)
        }

        // This observer is added to the auto-read dialog's lifecycle, so the timer runs only while
        // that dialog is started, and the count restarts from zero each time.
        override fun onStart(owner: LifecycleOwner) {
            seconds = 0
            binding.readView.postDelayed(this, 1000L)
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.readView.removeCallbacks(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        readAloud = intent.getBooleanExtra("readAloud", false)
        ReadBook.callBack = this
        upBrightness()
        binding.toolbar.inflateMenu(R.menu.book_read)
        binding.toolbar.setOnMenuItemClickListener { onMenuItemClick(it) }
        // Posting the task makes it run later on the main thread, after the rest of this creation
        // code has finished.
        window.decorView.post(ViewDispatchTask(this))
        viewModel.initData(intent)
    }

    override fun observeLiveBus() {
        LiveEventBus.get<Boolean>("upConfig").observe(this) { binding.readView.upStyle() }
    }

    fun upContent() {
        binding.readView.upContent()
        binding.toolbar.title = ReadBook.curTextChapter?.title
        // The flag is cleared before the service starts so later upContent calls don't start it
        // again. If no chapter is loaded yet, the flag stays set for a later call.
        if (readAloud && ReadBook.curTextChapter != null) {
            readAloud = false
            startService(Intent(this, ReadAloudController.serviceClass).setAction("play"))
        }
    }

    fun toggleMenu() {
        binding.toolbar.isVisible = !binding.toolbar.isVisible
        applyWindowState(window, binding.toolbar.isVisible)
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Without a loaded book, every menu item is ignored and reported as unhandled.
        val book = ReadBook.book ?: return false
        when (item.itemId) {
            R.id.menu_download -> alert(R.string.download_offline, null, DownloadChoiceDialog(this, book)).show()
            R.id.menu_refresh -> viewModel.launch({ refreshContentCoroutine(book) })
            // Removal and its success step run in one coroutine, and the success step finishes the
            // activity.
            R.id.menu_remove -> viewModel.launch({
                removeFromBookshelfCoroutine()
                removeFromBookshelfSuccessCoroutine { finish() }
            })
            R.id.menu_page_anim -> alert(R.string.page_anim) {
                setItems(resources.getStringArray(R.array.page_anim_names).toList(),
                    PageAnimSelectedAction { viewModel.launch({ upPageAnimCoroutine() }) })
            }.show()
            R.id.menu_auto_read -> AutoReadDialog().also { it.lifecycle.addObserver(autoPage) }.show(supportFragmentManager, "autoRead")
            R.id.menu_read_aloud -> if (BaseReadAloudService.isRun) ReadAloudController.stop(this)
                else startService(Intent(this, ReadAloudController.serviceClass).setAction("play"))
            R.id.menu_adjust -> ReadAdjustDialog().show(supportFragmentManager, "readAdjust")
            R.id.menu_edit_title -> ReadBook.curTextChapter?.let { alert(null, null, EditChapterTitleDialog(book, it, this)).show() }
            R.id.menu_bookmark -> ReadBook.curTextChapter?.let {
                // The bookmark text is the current page trimmed and cut at its first newline,
                // which gives its first non-blank line.
                App.database.bookmarkDao.insert(Bookmark(bookId = book.bookId, chapterIndex = ReadBook.durChapterIndex,
                    chapterPos = ReadBook.durPageIndex, chapterName = it.title,
                    content = it.page(ReadBook.durPageIndex).trim().substringBefore('\n')))
            }
        }
        // Any other item ID also returns true, so the click counts as handled.
        return true
    }

    override fun onMainMenuClick() = toggleMenu()

    override fun onSettingClick() = ReadStyleDialog().show(supportFragmentManager, "readStyle")

    override fun onCatalogClick() {
        val book = ReadBook.book ?: return
        // The book ID is sent as a string extra. The result comes back through chapterListResult.
        chapterListResult.launch(Intent(this, ChapterListActivity::class.java).putExtra("bookId", book.bookId.toString()))
    }

    override fun onPause() {
        super.onPause()
        // Saving in onPause stores progress whenever the screen leaves the foreground, not only
        // when the reader closes.
        ReadBook.saveRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Another reader instance may already have taken the shared callback, so only this
        // instance's own reference is cleared.
        if (ReadBook.callBack == this) ReadBook.callBack = null
    }
}
