/*
 * Reads and upserts a book's reading-time record, keyed by bookId. getReadRecord returns null when
 * the book has none.
 */
package com.alreren.novel.data.db.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface ReadRecordDao {

    @Query("SELECT * FROM read_record WHERE bookId = :bookId")
    ReadRecord getReadRecord(long bookId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadRecord... records);
}
