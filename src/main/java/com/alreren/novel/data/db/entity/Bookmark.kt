package com.alreren.novel.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 书签
 */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookId: Long = 0L,
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var content: String = ""
)
