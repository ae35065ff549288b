/*
 * Holds one book entry for list display, with getters that pass its author, title, category,
 * channel, intro and keyword through ChineseConverter.convertChineseScript on every read, since
 * nothing is cached.
 */
package com.alreren.novel.data.model

import util.ChineseConverter

/**
 *  列表展示的书目数据
 */
data class BookListResp(
    val id: Long,

    var author: String,

    val title: String,

    val intro: String,

    val coverImgUrl: String,

    val bookCategoryId: Long,

    val bookCategoryName: String,

    val bookTypeId: Int,

    val channelName: String?,

    val keyWord: String?,

    val recommend: Int,

    val numOfChars: Long,
    val maxBookPartGmtCreate: String,

    val score: String
) {
    val bAuthorName: String?
        get() = ChineseConverter.convertChineseScript(author)
    val bBookName: String?
        get() = ChineseConverter.convertChineseScript(title)
    val bCategoryName: String
        get() = ChineseConverter.convertChineseScript(bookCategoryName ?: "")
    /**
     * Throws NullPointerException when channelName is null.
     */
    val bChannel: String
        get() = ChineseConverter.convertChineseScript(channelName!!)
    val bIntroduction: String
        get() = ChineseConverter.convertChineseScript(intro)
    /**
     * A null keyWord is converted as an empty string instead of failing.
     */
    val bKeyWord: String
        get() = ChineseConverter.convertChineseScript(keyWord ?: "")
}
