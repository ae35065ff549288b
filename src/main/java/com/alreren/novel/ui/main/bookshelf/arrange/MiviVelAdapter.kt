/*
 * Binds each Book to a row showing its name, pen name and cover. Each row's delete button is
 * routed to the OnDeleteListener given to the constructor.
 */
package com.alreren.novel.ui.main.bookshelf.arrange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.alreren.novel.base.BaseBindingAdapter
import com.alreren.novel.base.VBViewHolder
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.ItemMiviVelBinding
import com.alreren.novel.lib.theme.backgroundColor

class MiviVelAdapter(private val listener: OnDeleteListener) :
    BaseBindingAdapter<Book>() {

    override fun convert(holder: VBViewHolder, item: Book) {
        // Holders are recycled, so the background is set again on every bind.
        holder.itemView.setBackgroundColor(context.backgroundColor)
        with(holder.binding as ItemMiviVelBinding) {
            statusText.text = item.bookName
            titleText.text = item.authorPenname
            // An empty pen name hides that line rather than leaving a blank row.
            titleText.isGone = item.authorPenname.isEmpty()
            coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
            // The book is looked up by layoutPosition when the click happens, not captured at bind
            // time, so it matches whatever the row holds then.
            tvDelete.setOnClickListener { listener.onDeleteClick(getItem(holder.layoutPosition)) }
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemMiviVelBinding {
        return ItemMiviVelBinding.inflate(inflater, parent, false)
    }

    interface OnDeleteListener {
        fun onDeleteClick(book: Book)
    }
}
