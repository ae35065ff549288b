/*
 * Answers the daily list's load-more request by reading the view model's status and ending
 * load-more unless that status is 5.
 */
package dailyactions

import com.alreren.novel.ui.daily.DailyActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class DailyLoadMoreListener(private val activity: DailyActivity) : OnLoadMoreListener {

    override fun onLoadMore() {
        // The whole list comes in one request, so any state other than 5 ends load-more.
        if (activity.viewModel.status.value != 5) {
            activity.adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
