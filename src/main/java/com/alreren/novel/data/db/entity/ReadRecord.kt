package com.alreren.novel.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 阅读记录，readTime 为累计阅读毫秒数
 */
@Entity(tableName = "read_record")
data class ReadRecord(
    @PrimaryKey
    var bookId: Long = 0L,
    var bookName: String = "",
    var readTime: Long = 0L
)
