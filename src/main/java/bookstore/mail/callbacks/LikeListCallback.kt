package bookstore.mail.callbacks

import com.alreren.novel.data.model.BookListResp
import com.alreren.novel.data.model.LikeEntity
import com.alreren.novel.ui.main.bookstore.MailFragment

class LikeListCallback(val fragment: MailFragment) : (List<BookListResp>) -> Unit {
    override fun invoke(list: List<BookListResp>) {
        val addList = list.map { LikeEntity(it) }
        fragment.adapter.data.addAll(addList)
        // With 10 rows before and 5 added, the inserted range starts at 15 - 5 = 10.
        fragment.adapter.notifyItemRangeInserted(fragment.adapter.data.size - addList.size, addList.size)
        // Equal sizes mean the adapter held nothing before, so everything is redrawn.
        if (addList.size == fragment.adapter.data.size) {
            fragment.adapter.notifyDataSetChanged()
        }
        // Load-more stays off until the first page is in (see MailFragment).
        fragment.adapter.loadMoreModule.isEnableLoadMore = true
        fragment.adapter.loadMoreModule.loadMoreComplete()
        // An empty page means there is nothing more to load
        if (list.isEmpty()) {
            fragment.adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
