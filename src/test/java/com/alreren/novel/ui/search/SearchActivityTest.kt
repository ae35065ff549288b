/*
 * Robolectric tests that drive the search screen against TestServer and read its adapters, views
 * and view model to check results, paging, retry, history and navigation. Each test starts the
 * server, empties the stored search history and builds a fresh SearchActivity, in that order. A
 * search is started only by setting the search box text. Tests then poll with waitUntil until the
 * view model state reaches the awaited value before reading results: 3 after a search that reaches
 * the server, 4 after one made offline.
 */
package com.alreren.novel.ui.search

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alreren.novel.App
import com.alreren.novel.TestServer
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.offline
import com.alreren.novel.ui.row
import com.alreren.novel.ui.waitUntil
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private lateinit var activity: SearchActivity

    @Before
    fun open() {
        // The server has to be running before the activity is built, because the screen requests
        // hot words at launch, which the first test waits for.
        TestServer.start()
        // App.database is shared across tests, so clearing it here keeps the history test's list
        // down to the two words it types.
        App.database.searchDao.deleteAll()
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
    }

    /**
     * Setting the text alone triggers a search, with no submit action; every test starts its
     * searches this way.
     */
    private fun type(text: String) = activity.binding.searchEdit.setText(text)

    @Test
    fun typingListsMatchesAndBlankInputShowsHistoryAndHotWords() {
        // The catalogue has 13 keywords; the server sends its top 10 and the screen shows 8 of them.
        waitUntil { activity.mHotAdapter.data.isNotEmpty() }
        assertEquals(8, activity.mHotAdapter.data.size)

        type("修仙")
        waitUntil { activity.viewModel().stateLiveData.value == 3 }
        assertEquals(listOf("都市修仙记", "青云问道", "星河剑主"), activity.mSearchAdapter.data.map { it.title })
        assertEquals(View.VISIBLE, activity.binding.rlvSearch.visibility)
        assertEquals(View.GONE, activity.binding.hotLayout.visibility)

        // A single space counts as blank input, and the layout switches back with no wait, so that
        // change happens during setText itself.
        type(" ")
        assertEquals(View.VISIBLE, activity.binding.historyLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.hotLayout.visibility)
        assertEquals(View.GONE, activity.binding.rlvSearch.visibility)
    }

    @Test
    fun scrollingToTheEndLoadsPagesUntilAShortOne() {
        // With a page size of 2 and three matches for 修仙, the first page holds 2 books and the
        // second holds 1. That second page is shorter than 2, so load-more ends at End and page
        // stops at 2.
        activity.viewModel().pageSize = 2
        type("修仙")
        waitUntil { activity.viewModel().stateLiveData.value == 3 }
        assertEquals(2, activity.mSearchAdapter.data.size)

        // Laying the list out shows its footer, which asks for the next page.
        activity.binding.rlvSearch.row(0)
        waitUntil { activity.mSearchAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(listOf("都市修仙记", "青云问道", "星河剑主"), activity.mSearchAdapter.data.map { it.title })
        assertEquals(2, activity.viewModel().page)
    }

    @Test
    fun failedSearchShowsNoResultFooterAndTappingItSearchesAgain() {
        // Only the first search runs offline. The retry below reaches the server, which finds two
        // matches for 都市.
        offline {
            type("都市")
            waitUntil { activity.viewModel().stateLiveData.value == 4 }
        }
        // The retry prompt is the first child of the empty layout, and its text view is that
        // prompt's first child. Clicking the prompt itself starts the new search.
        val footer = activity.mSearchAdapter.emptyLayout!!.getChildAt(0) as android.view.ViewGroup
        assertEquals("没有找到相关书籍，点击重试", (footer.getChildAt(0) as android.widget.TextView).text)

        footer.performClick()
        waitUntil { activity.viewModel().stateLiveData.value == 3 }
        assertEquals(listOf("都市修仙记", "城南旧事录"), activity.mSearchAdapter.data.map { it.title })
    }

    @Test
    fun historyIsNewestFirstAndClearedAfterConfirming() {
        type("都市")
        // The sleep gives the two saved searches different times, so the newest-first order
        // checked below does not depend on how close together they run.
        Thread.sleep(5)
        type("科幻")
        // The two searches were saved to history without waiting for results; clearing the box
        // brings the history list back.
        type("")
        assertEquals(listOf("科幻", "都市"), activity.mHisAdapter.data.map { it.word })

        activity.binding.historyTitle.performClick()
        // Tapping the history title opens a confirmation dialog, and nothing is deleted until its
        // positive button is pressed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.mHisAdapter.data.isEmpty() }
        // The stored table is checked as well as the adapter, because the list could empty on
        // screen while rows stayed in the database.
        assertTrue(App.database.searchDao.listByTime.isEmpty())
    }

    @Test
    fun resultOpensBookInfoAndBackIconCloses() {
        type("深空")
        waitUntil { activity.viewModel().stateLiveData.value == 3 }
        // row(0) lays the list out and gives the first result's view; 5 is the id the server
        // returns for the 深空 match.
        activity.binding.rlvSearch.row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, next.component!!.className)
        assertEquals(5L, next.getLongExtra("bookId", 0))

        activity.binding.backImage.performClick()
        assertTrue(activity.isFinishing)
    }
}
