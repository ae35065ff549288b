/*
 * Room access to search history, newest first, with a replacing insert and a clear-all.
 */
package com.alreren.novel.data.db.entity;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SearchDao {

    /**
     * time is set when a SearchHistory is built, so the newest-first order follows the last insert
     * of each word.
     */
    @Query("SELECT * FROM search_history ORDER BY time DESC")
    List<SearchHistory> getListByTime();

    /**
     * 同一关键词再次搜索时只更新时间
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistory... histories);

    @Query("DELETE FROM search_history")
    void deleteAll();
}
