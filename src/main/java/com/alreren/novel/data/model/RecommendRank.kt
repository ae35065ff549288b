/*
 * Server row for a recommended book that is also a list item. itemType is a var, so a caller can
 * switch a row between layouts; it defaults to the ordinary row.
 */
package com.alreren.novel.data.model

import app.item.TypedItem
import util.ChineseConverter

/**
 * 推荐榜的一本书，itemType 105 为榜首，3 为其余
 */
data class RecommendRank(
    val bookId: Long,
    val bookTypeId: Int,
    val bookName: String,
    val authorName: String,
    val coverImageUrl: String,
    override var itemType: Int = 3
) : TypedItem {
    val bBookName: String
        get() = ChineseConverter.convertChineseScript(bookName)
    val bAuthorName: String
        get() = ChineseConverter.convertChineseScript(authorName)
}
