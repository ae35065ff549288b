package com.alreren.novel.data.model

/**
 * 章节内容 response
 *
 */
data class ChapterContentResp(
    val chapter: ChapterContent
)
