package com.alreren.novel.data.model

import util.ChineseConverter2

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
        get() = ChineseConverter2.convertChineseScript(name)
}
