package com.alreren.novel.data.model

/**
 * 章节内容
 */
data class ChapterContent(
    val id: Long,
    val bookId: Long,
    val title: String,
    val content: String
)
