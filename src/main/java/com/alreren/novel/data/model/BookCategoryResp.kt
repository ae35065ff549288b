/*
 * Server category within a channel; bChannel is its name passed through
 * ChineseConverter.convertChineseScript.
 */
package com.alreren.novel.data.model

import util.ChineseConverter

/**
 * 频道下的分类
 */
data class BookCategoryResp(
    val id: Long,
    val name: String,
    val imgUrl: String,
    val bookCount: Int
) {
    val bChannel: String
        get() = ChineseConverter.convertChineseScript(name)
}
