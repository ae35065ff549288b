package com.alreren.novel.data.model

/**
 * 章节内容
 */
data class ChapterContent(
    val content: String
)
