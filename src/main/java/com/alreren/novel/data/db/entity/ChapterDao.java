/*
 * Room access to a book's chapters, read one at a time or all in index order. insert replaces any
 * row with the same bookId and index.
 */
package com.alreren.novel.data.db.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChapterDao {

    /**
     * index is quoted because it is an SQL keyword.
     */
    @Query("SELECT * FROM chapters WHERE bookId = :bookId AND `index` = :index")
    BookChapter getChapter(long bookId, int index);

    @Query("SELECT * FROM chapters WHERE bookId = :bookId ORDER BY `index`")
    List<BookChapter> getChapterList(long bookId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookChapter... chapters);
}
