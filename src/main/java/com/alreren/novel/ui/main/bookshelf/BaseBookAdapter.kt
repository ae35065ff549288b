/*
 * Base for the bookshelf adapters that bind Book items into a given layout, plus the callback the
 * grid adapter uses to check unread state.
 */
package com.alreren.novel.ui.main.bookshelf

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alreren.novel.data.db.entity.Book

abstract class BaseBookAdapter(
    layoutId: Int,
) : BaseQuickAdapter<Book, BaseViewHolder>(layoutId) {

    interface UnreadChecker {
        fun isUnread(bookId: Long): Boolean
    }
}
