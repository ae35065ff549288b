/*
 * Room row for one chapter of a book, keyed by bookId plus index, so inserting a chapter again at
 * the same position replaces it. chapterId and chapterIndex are aliases of url and index, and
 * updateDate formats createTime.
 */
package com.alreren.novel.data.db.entity

import androidx.room.Entity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 章节目录，url 为章节 id，index 从 0 开始
 */
@Entity(tableName = "chapters", primaryKeys = ["bookId", "index"])
data class BookChapter(
    var url: Long = 0L,
    var bookId: Long = 0L,
    var index: Int = 0,
    var title: String = "",
    var createTime: Long = 0L,
    var baseUrl: String = "",
    var variable: Long = 0L,
    var fileUrl: String = ""
) {
    val chapterId: Long
        get() = url
    val chapterIndex: Int
        get() = index

    /**
     * 与服务端 maxBookPartGmtCreate 同格式，书架按字符串排序即按时间排序
     */
    val updateDate: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(createTime))
}
