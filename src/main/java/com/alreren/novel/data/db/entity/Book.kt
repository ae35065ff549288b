/*
 * Room row for a book on the shelf, keyed by bookId. It holds server metadata together with the
 * reader's position (durChapterIndex, durChapterPos, durChapterTime). Helpers derive local-book
 * status from origin and the cache folder from the id, and delete removes this row through the app
 * database's BookDao.
 */
package com.alreren.novel.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alreren.novel.App

/**
 * 书架上的书籍
 */
@Entity(tableName = "books")
data class Book(
    var authorPenname: String = "",
    @PrimaryKey
    var bookId: Long = 0L,
    var bookName: String = "",
    var origin: String = "", // "loc_book" 为本地书籍
    var categoryName: String = "",
    var kind: String = "",
    var typeName: String = "",
    var coverImageUrl: String? = null,
    var introduction: String = "",
    var keyWord: String? = null,
    var lastUpdateChapterDate: String? = null, // 最新章节更新时间 yyyy-MM-dd HH:mm:ss
    var bookStatus: Int = 0,
    var wordCount: Long = 0L,
    var bookTypeId: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterTitle: String = "",
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = 0L
) {
    val isLocalBook: Boolean
        get() = origin == "loc_book"

    /**
     * 章节缓存所在的文件夹名
     */
    val folderName: String
        get() = bookId.toString()

    fun canUpdate() = !isLocalBook

    /**
     * Returns the number of rows removed: 1, or 0 when no row has this bookId.
     */
    fun delete(): Int = App.database.bookDao.delete(this)
}
