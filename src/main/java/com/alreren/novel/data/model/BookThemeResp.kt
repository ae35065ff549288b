package com.alreren.novel.data.model

/**
 * 书城专题
 */
data class BookThemeResp(
    val title: String,
    val bookVOList: List<BookListResp>
)
