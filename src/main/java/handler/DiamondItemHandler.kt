/*
 * Starts the list screen chosen by the entry's type from the row view's context, passing the
 * entry's ids as the bookIds integer-list extra. A type outside 1 to 4 returns before any intent
 * is built, so the tap does nothing.
 */
package handler

import android.content.Intent
import android.view.View
import com.alreren.novel.data.model.BookDiamondResp
import com.alreren.novel.ui.channel.ChannelActivity
import com.alreren.novel.ui.daily.DailyActivity
import com.alreren.novel.ui.end.EndActivity
import com.alreren.novel.ui.rank.RankActivity

/**
 * A diamond entry: opens the list its type stands for (1 rank, 2 channel, 3 daily, 4 completed);
 * the daily and completed lists show the entry's books.
 */
class DiamondItemHandler(private val item: BookDiamondResp, private val itemView: View) : (View) -> Unit {

    override fun invoke(view: View) {
        val target = when (item.type) {
            1 -> RankActivity::class.java
            2 -> ChannelActivity::class.java
            3 -> DailyActivity::class.java
            4 -> EndActivity::class.java
            else -> return
        }
        val context = itemView.context
        // The ids are copied into an ArrayList because putIntegerArrayListExtra takes only that
        // type.
        context.startActivity(Intent(context, target).putIntegerArrayListExtra("bookIds", ArrayList(item.bookIdList)))
    }
}
