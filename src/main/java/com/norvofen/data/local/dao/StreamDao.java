/*
 * A Room DAO for the streams table holding watchlisted live channels, with a live list and add,
 * remove and clear operations.
 */
package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.local.entity.Stream;

import java.util.List;

/** The live channels in the watchlist. */
@Dao
public interface StreamDao {

    /**
     * REPLACE makes saving a channel with a stored id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStream(Stream stream);

    @Delete
    void deleteStream(Stream stream);

    @Query("SELECT * FROM streams")
    LiveData<List<Stream>> getAll();

    @Query("DELETE FROM streams")
    void deleteAll();
}
