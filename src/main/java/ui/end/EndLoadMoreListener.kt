/*
 * A load-more callback that ends the adapter's load-more unless the view model's status is 5.
 */
package ui.end

import com.alreren.novel.ui.end.EndActivity
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class EndLoadMoreListener(private val activity: EndActivity) : OnLoadMoreListener {

    override fun onLoadMore() {
        val state = activity.viewModel.status.value
        // A null status is also not 5, so it ends load-more too.
        if (state != 5) {
            activity.adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
