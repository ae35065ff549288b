/*
 * Server row for one click-ranked book. bBookName and bAuthorName pass the name and the author
 * through ChineseConverter.convertChineseScript again on every read.
 */
package com.alreren.novel.data.model

import util.ChineseConverter

/**
 * 点击排行的一本书
 */
data class ClickRank(
    val bookId: Long,
    val bookTypeId: Int,
    val bookName: String,
    val authorName: String,
    val coverImageUrl: String,
    val wordCount: Long
) {
    val bBookName: String
        get() = ChineseConverter.convertChineseScript(bookName)
    val bAuthorName: String
        get() = ChineseConverter.convertChineseScript(authorName)
}
