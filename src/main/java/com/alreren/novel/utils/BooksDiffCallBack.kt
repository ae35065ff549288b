/*
 * Supplies DiffUtil with row identity, content equality and partial-change payloads for Book
 * items, so a list adapter can rebind only the parts of a row that changed.
 */
package com.alreren.novel.utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.alreren.novel.data.db.entity.Book

/**
 * Rows match by bookId; the contents check looks at name, introduction, last update date and the
 * fields that the payload below carries.
 */
class BooksDiffCallBack : DiffUtil.ItemCallback<Book>() {


    /**
     * Any false result here makes DiffUtil ask getChangePayload; an introduction-only change
     * leaves that bundle empty, so the payload is null and the row gets a full rebind.
     */
    override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
        return oldItem.bookName == newItem.bookName && oldItem.introduction == newItem.introduction && oldItem.lastUpdateChapterDate == newItem.lastUpdateChapterDate
                && oldItem.authorPenname == newItem.authorPenname && oldItem.durChapterTitle == newItem.durChapterTitle
                && oldItem.coverImageUrl == newItem.coverImageUrl && oldItem.durChapterTime == newItem.durChapterTime
    }

    /**
     * Each changed display field goes in under its own key with the new value, for example a new
     * cover URL alone yields a bundle holding only "cover"; an empty bundle becomes null.
     */
    override fun getChangePayload(oldItem: Book, newItem: Book) = bundleOf().also {
        if (oldItem.bookName != newItem.bookName) it.putString("name", newItem.bookName)
        if (oldItem.authorPenname != newItem.authorPenname) it.putString(
            "author",
            newItem.authorPenname
        )
        if (oldItem.durChapterTitle != newItem.durChapterTitle) it.putString(
            "dur",
            newItem.durChapterTitle
        )
        if (oldItem.coverImageUrl != newItem.coverImageUrl) it.putString(
            "cover",
            newItem.coverImageUrl
        )
        // Date and reading-time changes carry no value, only a "refresh" flag.
        if (oldItem.lastUpdateChapterDate != newItem.lastUpdateChapterDate || oldItem.durChapterTime != newItem.durChapterTime)
            it.putBoolean("refresh", true)
    }.takeIf { !it.isEmpty }

    override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.bookId == newItem.bookId
}
