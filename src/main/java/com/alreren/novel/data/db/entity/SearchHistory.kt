package com.alreren.novel.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 搜索历史
 */
@Entity(tableName = "search_history")
data class SearchHistory(
    @PrimaryKey
    var word: String = "",
    var time: Long = System.currentTimeMillis()
)
