/*
 * Click lambda for a theme section title: the clicked view is ignored, and ChannelActivity is
 * started from the adapter's context with a plain intent that has no extras.
 */
package action

import android.content.Intent
import android.view.View
import com.alreren.novel.ui.channel.ChannelActivity
import com.alreren.novel.ui.main.bookstore.pick.StoreBookAdapter

/**
 * A theme section's title on the store page. It carries no theme, so it opens the channel screen,
 * where every category (each theme is one) can be browsed.
 */
class ThemeClickHandler(private val adapter: StoreBookAdapter<*>) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.context.startActivity(Intent(adapter.context, ChannelActivity::class.java))
    }
}
