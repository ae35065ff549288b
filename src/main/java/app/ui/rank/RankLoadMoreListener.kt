/*
 * Load-more listener for the RankActivity adapter that ends paging whenever the view model's state
 * is not 5.
 */
package app.ui.rank

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.alreren.novel.ui.rank.RankActivity

class RankLoadMoreListener(private val activity: RankActivity): OnLoadMoreListener {

    override fun onLoadMore() {
        if (activity.obtainViewModel().stateLiveData.value != 5){
            activity.adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
