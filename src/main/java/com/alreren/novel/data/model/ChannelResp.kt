package com.alreren.novel.data.model

/**
 * 频道（男频、女频）及其分类
 */
data class ChannelResp(
    val name: String,
    val bookCategoryVOList: List<BookCategoryResp>
)
