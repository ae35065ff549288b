/*
 * Room queries for the shelf's books table: single and bulk reads, the most recently read book, a
 * LiveData of all rows, and an insert that replaces a row with a matching bookId.
 */
package com.alreren.novel.data.db.entity;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BookDao {

    @Query("SELECT * FROM books WHERE bookId = :bookId")
    Book getBook(String bookId);

    /**
     * Picks the book with the largest durChapterTime, and returns null when the table is empty.
     */
    @Query("SELECT * FROM books ORDER BY durChapterTime DESC LIMIT 1")
    Book lastReadBook();

    @Query("SELECT * FROM books")
    List<Book> getAllBooks();

    /**
     * 书架列表，书籍增删改后重新发出
     */
    @Query("SELECT * FROM books")
    LiveData<List<Book>> observeAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Book... books);

    @Update
    void update(Book... books);

    @Delete
    int delete(Book... books);
}
