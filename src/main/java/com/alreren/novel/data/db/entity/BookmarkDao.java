/*
 * Room access to bookmarks: a LiveData of one book's bookmarks in reading order (by chapter, then
 * by position within it), plus insert and delete.
 */
package com.alreren.novel.data.db.entity;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BookmarkDao {

    @Query("SELECT * FROM bookmarks WHERE bookId = :bookId ORDER BY chapterIndex, chapterPos")
    LiveData<List<Bookmark>> observeByBook(long bookId);

    /**
     * Bookmarks are keyed by time, so saving one with the same time overwrites the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark... bookmarks);

    @Delete
    void delete(Bookmark... bookmarks);
}
