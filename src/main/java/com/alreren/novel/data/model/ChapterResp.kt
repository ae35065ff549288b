package com.alreren.novel.data.model

/**
 * 章节列表response
 *
 */
data class ChapterResp(
    val chapterList: List<Chapter>?,
    val count: Int
)
