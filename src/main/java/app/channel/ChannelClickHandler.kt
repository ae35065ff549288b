/*
 * Click lambda for a category tile: it starts ChannelInfoActivity from the adapter's context, with
 * the category's id as the bookTypeId extra and its bChannel as channelName, so the next screen
 * knows what to list and name.
 */
package app.channel

import android.content.Intent
import android.view.View
import com.alreren.novel.data.model.BookCategoryResp
import com.alreren.novel.ui.channel.ChannelAdapter
import com.alreren.novel.ui.channel.ChannelInfoActivity

/**
 * Opens the category's book list.
 */
class ChannelClickHandler(private val adapter: ChannelAdapter, private val category: BookCategoryResp) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.context.startActivity(
            Intent(adapter.context, ChannelInfoActivity::class.java)
                .putExtra("bookTypeId", category.id)
                .putExtra("channelName", category.bChannel)
        )
    }
}
