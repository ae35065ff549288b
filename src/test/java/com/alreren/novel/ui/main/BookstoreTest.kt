/*
 * Robolectric tests of the bookstore tab in MainActivity, fed by TestServer. setUp opens the tab
 * and waits for the first liked-books entity, which marks the end of the initial load. The tests
 * then check the row layout, rebinding nested lists, paging through liked books, the failure and
 * retry states, and where each tappable row leads. The file-level helpers rowAt, cell and idle
 * from MainScreenTest do the scrolling, layout and binding lookups.
 */
package com.alreren.novel.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alreren.novel.R
import com.alreren.novel.TestServer
import com.alreren.novel.data.model.DiamondEntity
import com.alreren.novel.data.model.LikeEntity
import com.alreren.novel.data.model.ThemeEntity
import androidx.viewpager2.widget.ViewPager2
import com.alreren.novel.databinding.ItemBannerBinding
import com.alreren.novel.databinding.ItemBookCommonBinding
import com.alreren.novel.databinding.ItemHotBinding
import com.alreren.novel.ui.MainActivity
import com.alreren.novel.ui.channel.ChannelActivity
import com.alreren.novel.ui.daily.DailyActivity
import com.alreren.novel.ui.end.EndActivity
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.main.bookstore.MailFragment
import com.alreren.novel.ui.main.bookstore.pick.DiamondAdapter
import com.alreren.novel.ui.main.bookstore.pick.HotAdapter
import com.alreren.novel.ui.rank.RankActivity
import com.alreren.novel.ui.offline
import com.alreren.novel.ui.search.SearchActivity
import com.alreren.novel.ui.waitUntil
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 7: the bookstore tab against the server's catalogue. */
@RunWith(RobolectricTestRunner::class)
class BookstoreTest {

    /**
     * Reassigned by openStore, which aBlankFailedLoad-style tests call a second time while
     * offline.
     */
    private lateinit var activity: MainActivity
    private lateinit var store: MailFragment

    @Before
    fun setUp() {
        TestServer.start()
        openStore()
        // Waiting for a LikeEntity means every section before the liked books has already been
        // added.
        waitUntil { store.adapter.data.any { it is LikeEntity } }
    }

    private fun openStore() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the menu item makes MainActivity show the fragment. The idle lets that
        // fragment transaction commit before it is looked up by its class-name tag.
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_bookstore
        idle()
        store = activity.supportFragmentManager.findFragmentByTag(MailFragment::class.java.name) as MailFragment
    }

    @Test
    fun showsBannerDiamondsThemesLikeHeaderThenLikedBooks() {
        // Fourteen entries of item types. With this order, position 2 is the first 102 row and
        // position 9 is the first 103 row, the positions that the later tests click.
        assertEquals(listOf(100, 101) + List(6) { 102 } + 104 + List(5) { 103 }, store.adapter.data.map { it.itemType })
        assertEquals("玄幻", cell<ItemHotBinding>(store.binding.mailList, 2).titleText.text.toString())
        cell<ItemBookCommonBinding>(store.binding.mailList, 9).run {
            assertEquals("星河剑主", nameText.text.toString())
            assertEquals("苏白", authorText.text.toString())
        }
    }

    @Test
    fun reboundDiamondAndThemeRowsShowTheirNewLists() {
        // Reversing both lists makes the new data differ from what the rows first bound. The
        // nested adapters must therefore pick up the new lists on rebind rather than keep the old
        // ones.
        val diamonds = (store.adapter.data[1] as DiamondEntity).diamondList.reversed()
        val theme = (store.adapter.data[2] as ThemeEntity).themeResp.let { it.copy(bookVOList = it.bookVOList.reversed()) }
        // Only the first three entries are kept, so rows 1 and 2 are bound again with the reversed
        // data.
        store.adapter.setList(mutableListOf(store.adapter.data[0], DiamondEntity(diamonds), ThemeEntity(theme)))
        assertEquals(diamonds, (inner(rowAt(store.binding.mailList, 1)).adapter as DiamondAdapter).data)
        assertEquals(theme.bookVOList, (inner(rowAt(store.binding.mailList, 2)).adapter as HotAdapter).data)
    }

    @Test
    fun scrollingToTheEndLoadsLikedPagesUntilAnEmptyOne() {
        store.binding.mailList.scrollToPosition(store.adapter.itemCount - 1)
        // Laying out the last row reaches the end of the list, which triggers the load-more
        // module.
        rowAt(store.binding.mailList, store.adapter.itemCount - 1)
        waitUntil { store.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(2, store.page)
        // The like count is still five after loading reached its end, so the next page added no
        // books. The page counter stands at 2.
        assertEquals(5, store.adapter.data.count { it is LikeEntity })
    }

    @Test
    fun aFailedLikedPageShowsTheFailFooterAndTappingItAsksThatPageAgain() {
        offline {
            // While offline, reaching the last row starts a page request that cannot connect.
            rowAt(store.binding.mailList, store.adapter.itemCount - 1)
            waitUntil { store.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        assertEquals(LoadMoreStatus.Fail, store.adapter.loadMoreModule.loadMoreStatus)
        // The last row is now the load-more footer. Clicking it retries the request with the real
        // client restored.
        rowAt(store.binding.mailList, store.adapter.itemCount - 1).performClick()
        waitUntil { store.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // The page is still 2 after the retry, so the failed page was asked again rather than
        // skipped.
        assertEquals(2, store.page)
    }

    @Test
    fun aFailedLoadShowsRetryAndTappingItLoadsAgain() {
        offline {
            // The store is reopened offline, so its first load fails and the adapter shows its
            // empty layout instead of rows.
            openStore()
            waitUntil { store.viewModel.pageState.value == 4 }
        }
        // The failure view is the first child of the empty layout, and its own first child is the
        // message TextView.
        val failed = store.adapter.emptyLayout!!.getChildAt(0)
        assertEquals("网络连接失败，点击重试", ((failed as ViewGroup).getChildAt(0) as TextView).text.toString())
        failed.performClick()
        // After the click a different view sits in the empty layout, so the retry replaced the
        // failure view before the data returned.
        assertNotSame(failed, store.adapter.emptyLayout!!.getChildAt(0))
        waitUntil { store.adapter.data.isNotEmpty() }
        assertEquals(100, store.adapter.data[0].itemType)
    }

    @Test
    fun bannerThemeBookAndLikedBookOpenTheirInfo() {
        // The page on show, the banner's first book.
        val pager = cell<ItemBannerBinding>(store.binding.mailList, 0).bannerPager.getChildAt(0) as ViewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        assertEquals(1L, opened(BookInfoActivity::class.java).getLongExtra("bookId", 0L))

        // The second book inside the first theme row.
        rowAt(inner(rowAt(store.binding.mailList, 2)), 1).performClick()
        assertEquals(2L, opened(BookInfoActivity::class.java).getLongExtra("bookId", 0L))

        rowAt(store.binding.mailList, 9).performClick()
        assertEquals(2L, opened(BookInfoActivity::class.java).getLongExtra("bookId", 0L))
    }

    @Test
    fun diamondsOpenTheirListsAndAThemeTitleOpensTheChannels() {
        // The four diamonds in order open rank, channels, daily and end. The last two receive the
        // book ids the server sent for them.
        val diamonds = inner(rowAt(store.binding.mailList, 1))
        rowAt(diamonds, 0).performClick()
        opened(RankActivity::class.java)
        rowAt(diamonds, 1).performClick()
        opened(ChannelActivity::class.java)
        rowAt(diamonds, 2).performClick()
        assertEquals(listOf(1, 6, 5, 2, 3, 7, 8, 4), opened(DailyActivity::class.java).getIntegerArrayListExtra("bookIds"))
        rowAt(diamonds, 3).performClick()
        assertEquals(listOf(5, 2, 7, 4), opened(EndActivity::class.java).getIntegerArrayListExtra("bookIds"))

        // The header of the theme row, as opposed to its books.
        cell<ItemHotBinding>(store.binding.mailList, 2).headerLayout.performClick()
        opened(ChannelActivity::class.java)
    }

    @Test
    fun searchActionOpensSearch() {
        // performIdentifierAction runs the toolbar's item handler without opening a menu.
        store.binding.titleBar.toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        opened(SearchActivity::class.java)
    }

    /**
     * nextStartedActivity removes the intent it returns. Each call must therefore follow exactly
     * one click, in the order the clicks were made.
     */
    private fun opened(screen: Class<*>) = shadowOf(activity).nextStartedActivity.also {
        assertEquals(screen.name, it.component!!.className)
    }

    /**
     * The diamond, theme and similar rows hold their own RecyclerView under R.id.recycler_view.
     */
    private fun inner(row: View) = row.findViewById<RecyclerView>(R.id.recycler_view)!!
}
