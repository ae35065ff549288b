/*
 * Room database over five tables (books, chapters, search history, read records and bookmarks),
 * with one DAO getter each, whose implementation Room generates. It is at version 1 with
 * exportSchema off, so no schema file is written, and any change to an entity must come with a new
 * version.
 */
package com.alreren.novel.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.alreren.novel.data.db.entity.Book;
import com.alreren.novel.data.db.entity.BookChapter;
import com.alreren.novel.data.db.entity.BookDao;
import com.alreren.novel.data.db.entity.Bookmark;
import com.alreren.novel.data.db.entity.BookmarkDao;
import com.alreren.novel.data.db.entity.ChapterDao;
import com.alreren.novel.data.db.entity.ReadRecord;
import com.alreren.novel.data.db.entity.ReadRecordDao;
import com.alreren.novel.data.db.entity.SearchDao;
import com.alreren.novel.data.db.entity.SearchHistory;

/**
 * Declared in Java so that callers may write both bookDao and getBookDao().
 */
@Database(
        entities = {Book.class, BookChapter.class, SearchHistory.class, ReadRecord.class, Bookmark.class},
        version = 1,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    public abstract BookDao getBookDao();

    public abstract ChapterDao getChapterDao();

    public abstract SearchDao getSearchDao();

    public abstract ReadRecordDao getReadRecordDao();

    public abstract BookmarkDao getBookmarkDao();
}
