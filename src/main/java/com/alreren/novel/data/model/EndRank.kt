/*
 * Server row for one finished book, with the same converted-name getters as ClickRank, recomputed
 * on each access.
 */
package com.alreren.novel.data.model

import util.ChineseConverter

/**
 * 完结推荐的一本书
 */
data class EndRank(
    val bookId: Long,
    val bookTypeId: Int,
    val bookName: String,
    val authorName: String,
    val coverImageUrl: String
) {
    val bBookName: String
        get() = ChineseConverter.convertChineseScript(bookName)
    val bAuthorName: String
        get() = ChineseConverter.convertChineseScript(authorName)
}
