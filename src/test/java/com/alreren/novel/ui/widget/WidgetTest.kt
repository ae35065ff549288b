/*
 * Robolectric tests for two custom widgets. The banner test starts TestServer, opens MainActivity
 * on the bookstore tab and waits for a banner entry. It then advances the main looper clock to
 * make the pager turn by itself, and clicks the shown page to check that book's details open. The
 * check box test builds a SmoothCheckBox on its own, with no server or activity.
 */
package com.alreren.novel.ui.widget

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alreren.novel.R
import com.alreren.novel.TestServer
import com.alreren.novel.data.model.BannerEntity
import com.alreren.novel.databinding.ItemBannerBinding
import com.alreren.novel.ui.MainActivity
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookstore.MailFragment
import com.alreren.novel.ui.main.cell
import com.alreren.novel.ui.main.idle
import com.alreren.novel.ui.waitUntil as waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 5: the bookstore banner and the round check box. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun bannerTurnsToTheNextPageByItselfAndOpensTheClickedPagesBook() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the menu item switches tabs, and idle() runs the pending main-thread work so
        // the fragment is attached before it is looked up by its class-name tag.
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_bookstore
        idle()
        val store = activity.supportFragmentManager.findFragmentByTag(MailFragment::class.java.name) as MailFragment
        // The adapter mixes entry types, and the banner entry arrives only after the server
        // answers.
        waitFor { store.adapter.data.any { it is BannerEntity } }
        // the server's banner holds its three most recommended books: 1, 6 and 3
        val pager = cell<ItemBannerBinding>(store.binding.mailList, 0).bannerPager.getChildAt(0) as ViewPager2
        val first = pager.currentItem

        // interval 3000 ms, then a 600 ms turn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertEquals(first + 1, pager.currentItem)

        val pages = pager.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its internal RecyclerView, and the holder at the current
        // position is the page on screen, one after the start. That gives book 6, the second of
        // the three.
        pages.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, opened.component!!.className)
        assertEquals(6L, opened.getLongExtra("bookId", 0L))
    }

    @Test
    fun smoothCheckBoxTogglesOnClick() {
        // Only an application context is needed, and each click flips checked.
        val box = SmoothCheckBox(RuntimeEnvironment.getApplication())
        box.performClick()
        assertTrue(box.checked)
        box.performClick()
        assertFalse(box.checked)
    }
}
