/*
 * Drives the rank, channel, category, daily and completed screens under Robolectric against the
 * stub server. Most loads are first made to fail inside offline, so the adapter shows its error
 * view; tapping that view then retries, and the test waits for data. Row checks read the adapter's
 * first BookListResp, bind the first row with ItemBookCommonBinding, and confirm that a tap starts
 * BookInfoActivity with the expected bookId.
 */
package com.alreren.novel.ui

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.alreren.novel.TestServer
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.data.model.BookCategoryResp
import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.databinding.ItemBookCommonBinding
import com.alreren.novel.ui.channel.ChannelActivity
import com.alreren.novel.ui.channel.ChannelInfoActivity
import com.alreren.novel.ui.channel.ChannelViewModel
import com.alreren.novel.utils.getViewModel
import com.alreren.novel.ui.daily.DailyActivity
import com.alreren.novel.ui.end.EndActivity
import com.alreren.novel.ui.info.BookInfoActivity
import com.alreren.novel.ui.rank.RankActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rank, channel, category, daily and completed lists: loading, opening a book, retrying. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {

    @Before
    fun startServer() {
        TestServer.start()
    }

    /** The first row shows its book's name and author in their own views, and a tap opens its info. */
    private fun assertOpensInfo(activity: Activity, list: RecyclerView, bookId: Long) {
        // The adapter's data is cast to BookListResp, so the screen's adapter must hold that type.
        val book = (list.adapter as BaseQuickAdapter<*, *>).data[0] as BookListResp
        ItemBookCommonBinding.bind(list.row(0)).run {
            assertEquals(book.bBookName, nameText.text.toString())
            assertEquals(book.bAuthorName, authorText.text.toString())
        }
        list.row(0).performClick()
        // nextStartedActivity takes the next recorded start off the queue; if the tap started
        // nothing it is null and the component access fails.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BookInfoActivity::class.java.name, next.component!!.className)
        assertEquals(bookId, next.getLongExtra("bookId", 0))
    }

    /** Taps the error view the adapter shows in place of the list. */
    private fun retry(adapter: BaseQuickAdapter<*, *>) = adapter.emptyLayout!!.getChildAt(0).performClick()

    @Test
    fun rankListsTypesAndTheBooksOfTheSelectedOne() {
        val activity = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val model = activity.obtainViewModel()
        // Ids are compared as Ints because the type's id lists hold Ints.
        val books = { activity.adapter.data.map { it.id.toInt() } }
        waitUntil { activity.adapter.data.isNotEmpty() }
        // The first type is selected on open, and its male-frequency ids fill the list in the same
        // order.
        val types = model.rankLiveData.value!!
        assertTrue(types[0].isSelect)
        assertEquals(types[0].maleFrequencyBookIdList, books())

        val binding = activity.binding
        // Selecting type 1 while offline ends in state 4, yet the selection must still move, as
        // the check after this block expects.
        offline {
            binding.rlvType.row(1).performClick()
            waitUntil { model.stateLiveData.value == 4 }
        }
        assertTrue(types[1].isSelect && !types[0].isSelect)
        // The retry loads the selected type's books, not the first type's.
        retry(activity.adapter)
        waitUntil { books() == types[1].maleFrequencyBookIdList }
        assertOpensInfo(activity, binding.rlvRank, types[1].maleFrequencyBookIdList[0].toLong())
    }

    @Test
    fun channelsOpenTheirCategoriesWhichPageThroughBooks() {
        lateinit var channels: ChannelActivity
        offline {
            channels = Robolectric.buildActivity(ChannelActivity::class.java).setup().get()
            waitUntil { channels.getViewModel(ChannelViewModel::class.java).state.value == 4 }
        }
        retry(channels.adapter)
        waitUntil { channels.adapter.data.isNotEmpty() }
        // Row 0 is a header whose obj is the channel name; categories start at row 1.
        assertEquals("男频", channels.adapter.data[0].obj)
        assertEquals("玄幻", (channels.adapter.data[1].obj as BookCategoryResp).name)

        channels.binding.recyclerView.row(1).performClick()
        val intent: Intent = shadowOf(channels).nextStartedActivity
        // The category row passes its id and name on as bookTypeId and channelName.
        assertEquals(1L, intent.getLongExtra("bookTypeId", 0))
        assertEquals("玄幻", intent.getStringExtra("channelName"))

        lateinit var category: ChannelInfoActivity
        offline {
            // The intent from the channel tap starts the category screen, so its extras drive the
            // category's first request.
            category = Robolectric.buildActivity(ChannelInfoActivity::class.java, intent).setup().get()
            waitUntil { category.viewModel.state.value == 4 }
        }
        // One book a page: each time the list reaches its end the next page comes, until an empty one.
        category.viewModel.pageSize = 1
        retry(category.adapter)
        // State 3 follows the first page, 6 follows a later page that has data, and 8 follows the
        // empty page, after which the list holds both books.
        waitUntil { category.viewModel.state.value == 3 }
        category.adapter.loadMoreModule.loadMoreToLoading()
        waitUntil { category.viewModel.state.value == 6 }
        category.adapter.loadMoreModule.loadMoreToLoading()
        waitUntil { category.viewModel.state.value == 8 }
        assertEquals(listOf("青云问道", "星河剑主"), category.adapter.data.map { it.title })
        // Book 1 is 青云问道, the same book the daily and completed lists show second.
        assertOpensInfo(category, category.binding.recyclerView, 1L)
    }

    /**
     * Shared by the daily and completed screens, which both take a bookIds extra and have a status
     * that reaches 4 on failure; the lambdas reach each screen's own adapter, list and status.
     */
    private fun <A : Activity> dailyOrEnd(screen: Class<A>, adapter: (A) -> BaseBindingAdapter<BookListResp>,
                                          list: (A) -> RecyclerView, status: (A) -> Int?) {
        // Ids 5 then 1: the list must keep this order rather than sort by id.
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).putIntegerArrayListExtra("bookIds", arrayListOf(5, 1))
        lateinit var activity: A
        offline {
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            waitUntil { status(activity) == 4 }
        }
        retry(adapter(activity))
        waitUntil { adapter(activity).data.isNotEmpty() }
        assertEquals(listOf("深空回响", "青云问道"), adapter(activity).data.map { it.title })
        assertOpensInfo(activity, list(activity), 5L)
    }

    @Test
    fun dailyAndCompletedListsShowTheGivenBooks() {
        dailyOrEnd(DailyActivity::class.java, { it.adapter }, { it.binding.rlvDaily }, { it.viewModel.status.value })
        dailyOrEnd(EndActivity::class.java, { it.adapter }, { it.binding.rlvEnd }, { it.viewModel.status.value })
    }
}
