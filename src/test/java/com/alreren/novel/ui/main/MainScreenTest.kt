/*
 * Robolectric tests of MainActivity's four tabs against TestServer, with the database emptied
 * before each test. Most tests insert shelf books, start a fresh activity, switch tabs through the
 * bottom navigation and then act on the fragment found by its class-name tag. The tests cover the
 * update dialog, the shelf's table-of-contents refresh events on the "UPDATE_BOOK" bus, shelf
 * ordering and taps, arranging and deleting books, the mine and task tabs, and the sort dialog.
 * The file also defines rowAt, cell and idle, which BookstoreTest uses as well.
 */
package com.alreren.novel.ui.main

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import android.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alreren.novel.App
import com.alreren.novel.R
import com.alreren.novel.TestServer
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.data.model.AppUpdateResp
import com.alreren.novel.databinding.FragmentMineBinding
import com.alreren.novel.databinding.ItemBookshelfGridBinding
import com.alreren.novel.databinding.ItemMiviVelBinding
import com.alreren.novel.databinding.ItemReadTaskBinding
import com.alreren.novel.ui.MainActivity
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookshelf.BookshelfFragment
import com.alreren.novel.ui.main.bookshelf.arrange.MiviVelActivity
import com.alreren.novel.ui.main.mine.MineFragment
import com.alreren.novel.ui.main.task.TaskAdapter
import com.alreren.novel.ui.main.task.TaskFragment
import com.alreren.novel.ui.offline
import com.alreren.novel.ui.read.ReadBookActivity
import com.alreren.novel.ui.row
import com.alreren.novel.ui.service.ServiceActivity
import com.alreren.novel.ui.setting.SettingActivity
import com.alreren.novel.ui.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Issue 6: the main screen, the shelf, arranging it, and the task and mine tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun setUp() {
        TestServer.start()
        // Clearing all tables stops books inserted by one test from showing up on another test's
        // shelf.
        App.database.clearAllTables()
    }

    @Test
    fun opensOnTheShelfWithFourTabsSharingTheMainViewModel() {
        val activity = start()
        val menu = activity.binding.bottomNavigation.menu
        // The four titles, read in menu order.
        assertEquals(listOf("书架", "书城", "任务", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val shelf = activity.tab<BookshelfFragment>()
        assertTrue(shelf.isVisible)
        // The shelf fragment holds the very same view model instance as the activity, not an equal
        // copy.
        assertSame(activity.viewModel, shelf.viewModel)

        activity.binding.bottomNavigation.selectedItemId = R.id.menu_mine
        idle()
        assertTrue(activity.tab<MineFragment>().isVisible)
        assertFalse(shelf.isVisible)
    }

    @Test
    fun offersTheNewerVersionAndAForcedOneEndsTheScreenEitherWay() {
        // Each pass starts a fresh activity and taps a different button on the forced-update
        // dialog. Both taps must end the screen.
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            val activity = start()
            // The server's update offer appears once the startup check returns, so the test waits
            // for a showing dialog.
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val offer = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("修复阅读翻页问题，优化书城加载速度。", offer.findViewById<TextView>(android.R.id.message)!!.text.toString())

            // Setting a forced update on the view model brings up a new dialog, which
            // getLatestDialog returns on the next line.
            activity.viewModel.appUpdate.value = AppUpdateResp(9, "9.0.0", "http://127.0.0.1/novel.apk", "必须更新", true)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            idle()
            assertTrue(activity.isFinishing)
        }
        // Read from the application's shadow after the loop: an activity was started with the
        // forced update's download URL as its data.
        assertEquals("http://127.0.0.1/novel.apk", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun refreshesEachShelfBookTocInTurnAtStartAndOnPullWithASpinner() {
        App.database.bookDao.insert(Book(bookId = 1L, bookName = "青云问道"), Book(bookId = 2L, bookName = "都市修仙记"))
        val events = mutableListOf<Long>()
        LiveEventBus.get<Long>("UPDATE_BOOK").observeForever { events.add(it) }
        val activity = start()
        // With two shelf books, four events arrive: two per book.
        waitUntil { events.size == 4 }
        // Each book is posted at its start and its end before the next one starts.
        assertEquals(events[0], events[1])
        assertEquals(events[2], events[3])
        // The table of contents fetched during the refresh stored three chapters for book 1.
        assertEquals(3, App.database.bookDao.getBook("1").totalChapterNum)

        val shelf = activity.tab<BookshelfFragment>()
        // SwipeRefreshLayout exposes no getter for its listener, so the private mListener field is
        // read by reflection. Calling onRefresh stands in for a pull gesture.
        refreshListener(shelf.binding.refreshLayout).onRefresh()
        waitUntil { events.size == 8 }
        // Four more events arrive, one pair per book again, and the spinner is cleared once they
        // finish.
        assertFalse(shelf.binding.refreshLayout.isRefreshing)

        // While a book is updating its cell shows the spinner.
        activity.viewModel.updatingBookIds.add(1L)
        LiveEventBus.get<Long>("UPDATE_BOOK").post(1L)
        idle()
        val position = shelf.booksAdapter.data.indexOfFirst { it.bookId == 1L }
        assertTrue(cell<ItemBookshelfGridBinding>(shelf.binding.bookList, position).loadingView.isStarted)
    }

    @Test
    fun listsTheShelfInTheChosenOrderAndOpensTheReaderOrTheInfo() {
        // The sort preference is written before the activity starts, so the shelf reads it on its
        // first load.
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putInt("bookshelfSort", 2).commit()
        App.database.bookDao.insert(Book(bookId = 7L, bookName = "二", durChapterTime = 2L), Book(bookId = 8L, bookName = "一", durChapterTime = 1L))
        val activity = start()
        val shelf = activity.tab<BookshelfFragment>()
        waitUntil { shelf.booksAdapter.data.size == 2 }
        // With preference 2, the book with the lower durChapterTime is listed first, although it
        // was inserted second.
        assertEquals("一", cell<ItemBookshelfGridBinding>(shelf.binding.bookList, 0).titleText.text.toString())
        assertEquals("二", cell<ItemBookshelfGridBinding>(shelf.binding.bookList, 1).titleText.text.toString())

        // A tap opens the reader for that book. A long press opens the info screen instead.
        shelf.binding.bookList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val read = shadowOf(activity).nextStartedActivity
        assertEquals(ReadBookActivity::class.java.name, read.component!!.className)
        assertEquals(8L, read.getLongExtra("bookId", 0L))

        shelf.binding.bookList.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        val info = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, info.component!!.className)
        assertEquals(7L, info.getLongExtra("bookId", 0L))
    }

    @Test
    fun arrangesTheShelfAndDeletesABookAfterConfirming() {
        App.database.bookDao.insert(Book(bookId = 7L, bookName = "乙", durChapterTime = 1L), Book(bookId = 8L, bookName = "甲", durChapterTime = 2L))
        val main = start()
        main.tab<BookshelfFragment>().binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_arrange_bookshelf, 0)
        val intent = shadowOf(main).nextStartedActivity
        // The arrange screen is built from the intent the menu action started, as Robolectric does
        // not launch it by itself.
        val activity = Robolectric.buildActivity(MiviVelActivity::class.java, intent).setup().get()
        val posted = mutableListOf<Long>()
        LiveEventBus.get<Long>("upBookToc").observeForever { posted.add(it) }
        // Most recently read first.
        assertEquals(listOf("甲", "乙"), activity.adapter.data.map { it.bookName })

        // Delete asks first. The row goes only after the dialog's positive button is clicked.
        cell<ItemMiviVelBinding>(activity.binding.recyclerView, 0).tvDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The book is removed from both the database and the arrange list.
        assertEquals(listOf("乙"), App.database.bookDao.getAllBooks().map { it.bookName })
        assertEquals(listOf("乙"), activity.adapter.data.map { it.bookName })
        // One event with id 0 is posted on "upBookToc" after the delete.
        assertEquals(listOf(0L), posted)
    }

    @Test
    fun mineShowsTheNicknameAndItsHelpAndSettingsRowsOpenTheirScreens() {
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putString("user_nick", "书友小白").commit()
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_mine
        idle()
        // The mine tab is bound directly from the fragment's view to reach its rows.
        val mine = FragmentMineBinding.bind(activity.tab<MineFragment>().requireView())
        // The saved nickname is shown in versionText.
        assertEquals("书友小白", mine.versionText.text.toString())

        mine.helpLayout.performClick()
        assertEquals(ServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        mine.settingsLayout.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun configDialogSortsTheShelfByName() {
        App.database.bookDao.insert(Book(bookId = 7L, bookName = "二", durChapterTime = 2L), Book(bookId = 8L, bookName = "一", durChapterTime = 1L))
        val shelf = start().tab<BookshelfFragment>()
        waitUntil { shelf.booksAdapter.data.size == 2 }
        // The default order puts the book with the later durChapterTime first.
        assertEquals(listOf("二", "一"), shelf.booksAdapter.data.map { it.bookName })

        shelf.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.menu_bookshelf_config, 0)
        val sort = ShadowDialog.getLatestDialog().findViewById<RadioGroup>(R.id.sort_radio_group)!!
        // The sort dialog opens with the first radio button checked, matching the default order
        // just seen.
        assertTrue((sort.getChildAt(0) as RadioButton).isChecked)
        sort.getChildAt(2).performClick()
        // Clicking the third radio button re-sorts the shelf at once and stores 2 as the
        // preference.
        assertEquals(listOf("一", "二"), shelf.booksAdapter.data.map { it.bookName })
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(App.instance).getInt("bookshelfSort", 0))
    }

    @Test
    fun taskTabListsTheServersReadTasksAndDropsItsSpinnerWhenTheRequestFails() {
        // Each call starts a new MainActivity and returns its task fragment, so the offline and
        // online runs do not share state.
        val tasks = {
            val activity = start()
            activity.binding.bottomNavigation.selectedItemId = R.id.menu_task
            idle()
            activity.tab<TaskFragment>()
        }
        offline {
            val failed = tasks()
            // Status 4 is awaited as the failed state, set once the offline request returns.
            waitUntil { failed.viewModel.status.value == 4 }
            val list = failed.requireView().findViewById<RecyclerView>(R.id.task_list)!!
            // The empty layout has no children after the failure, so no spinner is left on screen.
            assertEquals(0, (list.adapter as TaskAdapter).emptyLayout!!.childCount)
        }
        val list = tasks().requireView().findViewById<RecyclerView>(R.id.task_list)!!
        // The second activity, now online, lists the server's two tasks.
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        val first = cell<ItemReadTaskBinding>(list, 0)
        assertEquals("每日阅读10分钟", first.descriptionText.text.toString())
        assertEquals("10", first.actionButton.text.toString())
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The cast fails if the tab's fragment was never added under its class name.
     */
    private inline fun <reified F : Fragment> MainActivity.tab() =
        supportFragmentManager.findFragmentByTag(F::class.java.name) as F

    private fun refreshListener(layout: SwipeRefreshLayout) =
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener
}

/** The row at [position], scrolled to and laid out, once the posts of its binding have run. */
fun rowAt(list: RecyclerView, position: Int): View {
    list.scrollToPosition(position)
    list.row(position)
    idle()
    return list.row(position)
}

/** The binding of the row at [position]. */
inline fun <reified B> cell(list: RecyclerView, position: Int): B =
    B::class.java.getMethod("bind", View::class.java).invoke(null, rowAt(list, position)) as B

/**
 * Runs only the main-looper tasks due at the current time. The clock is not advanced.
 */
fun idle() = ShadowLooper.idleMainLooper()
