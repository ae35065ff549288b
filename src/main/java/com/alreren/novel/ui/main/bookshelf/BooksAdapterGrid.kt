/*
 * Binds Book items into grid shelf cells that show only title, cover and an unread badge. Unread
 * state comes from the UnreadChecker passed to the constructor. A bind without a Bundle payload
 * redraws all three. A Bundle redraws only the parts named by its name, cover and refresh keys.
 * onCreateViewHolder attaches the binding that both convert methods read.
 */
package com.alreren.novel.ui.main.bookshelf

import android.os.Bundle
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.ItemBookshelfGridBinding
import com.alreren.novel.lib.ATH
import androidx.core.view.isVisible
import ext.bindViewHolder
import ext.getBinding

class BooksAdapterGrid(
    private val unreadChecker: UnreadChecker,
) : BaseBookAdapter(R.layout.item_bookshelf_grid) {

    override fun convert(holder: BaseViewHolder, item: Book) {
        ATH.applyTheme(holder.itemView)
        with(holder.getBinding<ItemBookshelfGridBinding>()) {
            titleText.text = item.bookName
            coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
            bindBadge(this, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Book, payloads: List<Any>) {
        with(holder.getBinding<ItemBookshelfGridBinding>()) {
            // Only the first payload is checked, and anything other than a Bundle triggers a full
            // rebind.
            val bundle = payloads.getOrNull(0) as? Bundle
            if (bundle == null) {
                titleText.text = item.bookName
                coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
                bindBadge(this, item)
            } else {
                bundle.keySet().forEach {
                    // Unrecognised keys are skipped, so a Bundle with none of these keys leaves
                    // the cell's fields unchanged.
                    when (it) {
                        "name" -> titleText.text = item.bookName
                        "cover" -> coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
                        "refresh" -> bindBadge(this, item)
                    }
                }
            }
        }
        ATH.applyTheme(holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).bindViewHolder(ItemBookshelfGridBinding::bind)
    }

    private fun bindBadge(binding: ItemBookshelfGridBinding, book: Book) {
        // Because of the short-circuit, the checker is consulted only for books whose origin is
        // not "loc_book". Books that are local or already read get a zero badge and a stopped
        // loading view.
        if (book.origin == "loc_book" || !unreadChecker.isUnread(book.bookId)) {
            binding.loadingView.stop()
            binding.bvUnread.badgeCount = 0
            binding.bvUnread.highlight = true
        } else {
            // Pending show and hide callbacks are removed before posting show, so on a recycled
            // cell an earlier queued hide cannot run after this show.
            binding.bvUnread.isVisible = true
            binding.loadingView.run {
                removeCallbacks(showRunnable)
                removeCallbacks(hideRunnable)
                post(showRunnable)
            }
        }
    }

}
