/*
 * Binds Book items into list-style shelf rows that show title, author, current chapter title,
 * keywords, cover and a badge. A bind without a Bundle payload redraws everything. With a Bundle,
 * only the fields named by its keys are redrawn, but chapter and keyword text are refreshed on
 * every partial bind. onCreateViewHolder attaches the view binding that both convert methods then
 * fetch.
 */
package com.alreren.novel.ui.main.bookshelf

import android.os.Bundle
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.R
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.databinding.ItemBookshelfListBinding
import com.alreren.novel.lib.ATH
import ext.bindViewHolder
import ext.getBinding

class BookShelfAdapter protected constructor() : BaseBookAdapter(layoutId = R.layout.item_bookshelf_list) {
    override fun convert(holder: BaseViewHolder, item: Book) {
        // On a full bind the theme is applied before the fields; the payload path applies it after
        // them.
        ATH.applyTheme(holder.itemView)
        with(holder.getBinding<ItemBookshelfListBinding>()) {
            titleText.text = item.bookName
            authorText.text = item.authorPenname
            chapterText.text = item.durChapterTitle
            keywordText.text = item.keyWord
            coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
            bindBadge(this, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Book, payloads: List<Any>) {
        with(holder.getBinding<ItemBookshelfListBinding>()) {
            // Only the first payload is inspected, and a missing or non-Bundle payload falls back
            // to a full rebind.
            val bundle = payloads.getOrNull(0) as? Bundle
            if (bundle == null) {
                titleText.text = item.bookName
                authorText.text = item.authorPenname
                chapterText.text = item.durChapterTitle
                keywordText.text = item.keyWord
                coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
                bindBadge(this, item)
            } else {
                // These two are set before the key loop, whatever keys the Bundle holds.
                chapterText.text = item.durChapterTitle
                keywordText.text = item.keyWord
                // Keys other than name, author, cover and refresh are ignored.
                bundle.keySet().forEach {
                    when (it) {
                        "name" -> titleText.text = item.bookName
                        "author" -> authorText.text = item.authorPenname
                        "cover" -> coverImage.load(item.coverImageUrl, item.bookName, item.authorPenname)
                        "refresh" -> bindBadge(this, item)
                    }
                }
            }
        }
        ATH.applyTheme(holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Attaching the binding here is what lets getBinding return it in convert.
        return super.onCreateViewHolder(parent, viewType).bindViewHolder(ItemBookshelfListBinding::bind)
    }

    private fun bindBadge(binding: ItemBookshelfListBinding, book: Book) {
        // For local books the loading animation is stopped and the badge count is set to 0 with
        // highlight on.
        if (book.origin == "loc_book") {
            binding.loadingView.stop()
            binding.bvUnread.badgeCount = 0
            binding.bvUnread.highlight = true
        } else {
            // 此适配器没有未读检查器
            throw NullPointerException()
        }
    }
}
