/*
 * Inflates layouts in a themed context under Robolectric in three ways: through a generated
 * binding's bind, through its inflate, or by plain inflation followed by lookups of listed ids.
 * The single test fails when an inflation throws, when a bind cannot find a view it requires, or
 * when a listed id is missing.
 */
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
 * Layouts no screen test reaches inflate and yield the views their binding or adapter looks up.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * AppTheme is applied so that theme attribute references inside the layouts resolve during
     * inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * A parent is passed with attachToRoot false, so each root's layout params are built without
     * attaching the view.
     */
    private val parent = FrameLayout(context)

    private fun bound(layout: Int, bind: (View) -> ViewBinding) {
        bind(inflater.inflate(layout, parent, false))
    }

    private fun inflated(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) {
        inflate(inflater, parent, false)
    }

    private fun found(layout: Int, vararg ids: Int) {
        val root = inflater.inflate(layout, parent, false)
        // The id's resource name is used as the assertion message, so a failure names the missing
        // view.
        ids.forEach { assertNotNull(root.resources.getResourceName(it), root.findViewById<View>(it)) }
    }

    @Test
    fun everyLayoutInflatesAndBinds() {
        bound(R.layout.item_channel, ItemChannelBinding::bind)
        bound(R.layout.item_channel_head, ItemChannelHeadBinding::bind)
        bound(R.layout.item_diamond, ItemDiamondBinding::bind)
        bound(R.layout.item_like_head, ItemLikeHeadBinding::bind)
        bound(R.layout.item_bookshelf_list, ItemBookshelfListBinding::bind)

        inflated(ItemHotItemBinding::inflate)
        inflated(ItemLabelBinding::inflate)
        inflated(ItemTypeBinding::inflate)

        found(R.layout.item_click_item, R.id.cover_image, R.id.subtitle_text, R.id.title_text)
        found(R.layout.item_diamond_item, R.id.icon_image, R.id.title_text)
        found(R.layout.item_end_item, R.id.cover_image, R.id.title_text)
        found(R.layout.item_recomment_item, R.id.cover_image, R.id.title_text)
        found(R.layout.item_recomment_first_item, R.id.cover_image, R.id.title_text)
        // These layouts are only checked to inflate; no ids are listed for them.
        listOf(R.layout.view_loading, R.layout.view_net_error, R.layout.foot_no_search, R.layout.view_init, R.layout.view_error,
            R.layout.layout_loading, R.layout.layout_network_error, R.layout.loading_body,
            R.layout.bookstore_failed).forEach { found(it) }
    }
}
