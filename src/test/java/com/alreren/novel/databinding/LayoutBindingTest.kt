package com.alreren.novel.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.alreren.novel.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the code inflates, under the ids the code uses (the decimals are the pinned ones the
 * screens inflate by number), inflates and yields the views its binding or screen looks up.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    private fun bound(layout: Int, bind: (View) -> ViewBinding) {
        bind(inflater.inflate(layout, parent, false))
    }

    private fun inflated(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) {
        inflate(inflater, parent, false)
    }

    private fun found(layout: Int, vararg ids: Int) {
        val root = inflater.inflate(layout, parent, false)
        ids.forEach { assertNotNull(root.resources.getResourceName(it), root.findViewById<View>(it)) }
    }

    @Test
    fun everyLayoutInflatesAndBinds() {
        bound(2131492930, DialogAutoReadBinding::bind)
        bound(2131492932, DialogCloseAccountBinding::bind)
        bound(2131492935, DialogGoAppraiseBinding::bind)
        bound(2131492963, ItemChannelBinding::bind)
        bound(2131492964, ItemChannelHeadBinding::bind)
        bound(R.layout.fragment_mine, FragmentMineBinding::bind)
        bound(R.layout.fragment_task, FragmentTaskBinding::bind)
        bound(R.layout.fragment_mail, FragmentMailBinding::bind)
        bound(R.layout.fragment_book_shelf, FragmentBookShelfBinding::bind)
        bound(R.layout.fragment_chapter_list, FragmentChapterListBinding::bind)
        bound(R.layout.fragment_bookmark, FragmentBookmarkBinding::bind)
        bound(R.layout.item_banner, ItemBannerBinding::bind)
        bound(R.layout.item_diamond, ItemDiamondBinding::bind)
        bound(R.layout.item_hot, ItemHotBinding::bind)
        bound(R.layout.item_like_head, ItemLikeHeadBinding::bind)
        bound(R.layout.item_bookshelf_grid, ItemBookshelfGridBinding::bind)
        bound(R.layout.item_bookshelf_list, ItemBookshelfListBinding::bind)
        bound(R.layout.dialog_read_adjust, DialogReadAdjustBinding::bind)
        bound(R.layout.dialog_read_book_style, DialogReadBookStyleBinding::bind)

        inflated(ItemBookCommonBinding::inflate)
        inflated(ItemHotItemBinding::inflate)
        inflated(ItemLabelBinding::inflate)
        inflated(ItemReadTaskBinding::inflate)
        inflated(ItemTypeBinding::inflate)
        inflated(ItemMiviVelBinding::inflate)
        inflated(DialogDownloadChoiceBinding::inflate)
        inflated(ActivityDailyBinding::inflate)
        inflated(ActivityEndBinding::inflate)
        inflated(ActivityMiviVelBinding::inflate)
        inflated(ActivityRankBinding::inflate)
        inflated(ActivitySearchBinding::inflate)
        inflated(ViewBookPageBinding::inflate)
        inflated(ItemBookmarkBinding::inflate)
        inflated(ItemChapterListBinding::inflate)

        found(2131492892, R.id.logo_image, R.id.title_bar, R.id.about_name_text, R.id.about_version_text)
        found(2131492895, R.id.rlv_channel, R.id.title_bar)
        found(2131492896, R.id.rlv_book, R.id.title_bar)
        found(R.layout.activity_feed_back, R.id.btn_submit, R.id.edit_content, R.id.title_bar)
        found(2131492906, R.id.title_bar)
        found(2131492908, R.id.remove_account, R.id.remove_privacy, R.id.user_agreement, R.id.user_optimize,
            R.id.recommend_layout, R.id.recommend_switch, R.id.title_bar)
        found(2131492909, R.id.title_bar)
        found(2131492910, R.id.title_bar, R.id.web_view)
        found(2131492934, R.id.bas_name_edit)
        found(R.layout.item_click_item, R.id.cover_image, R.id.subtitle_text, R.id.title_text)
        found(R.layout.item_diamond_item, R.id.icon_image, R.id.title_text)
        found(R.layout.item_end_item, R.id.cover_image, R.id.title_text)
        found(R.layout.item_recomment_item, R.id.cover_image, R.id.title_text)
        found(R.layout.item_recomment_first_item, R.id.cover_image, R.id.title_text)
        found(R.layout.item_banner_item, R.id.coverIv)
        listOf(2131493069, 2131493070, R.layout.foot_no_search, R.layout.view_init, R.layout.view_error,
            R.layout.layout_loading, R.layout.layout_network_error, R.layout.loading_body,
            R.layout.bookstore_failed).forEach { found(it) }
    }
}
