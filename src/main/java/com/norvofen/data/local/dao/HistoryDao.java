/*
 * A Room DAO for the history table behind "continue watching", with LiveData reads that refresh
 * after each write.
 */
package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.local.entity.History;

import java.util.List;

/** "Continue watching": one row per movie, serie or anime last played. */
@Dao
public interface HistoryDao {

    /**
     * REPLACE overwrites the stored row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    @Delete
    void deleteHistory(History history);

    @Query("SELECT * FROM history")
    LiveData<List<History>> getAll();

    /**
     * Matches on id and type together. The LiveData holds null while no row matches.
     */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type LIMIT 1")
    LiveData<History> getHistory(int id, String type);

    @Query("DELETE FROM history")
    void deleteAll();
}
