package com.alreren.novel.data.model

/**
 * 章节信息
 *
 */
data class Chapter(
    val id: Long,
    val bookId: Long,
    val bookTitle: String,
    val no: Int,
    val title: String,
    val numOfChars: Int,
    val filePath: String,
    val fileUrl: String,
    val absoluteOffset: Int,
    val chapterUrl: String?,
    val createTime: Long,
    val validFlag: Int
)
