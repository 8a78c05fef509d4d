/*
 * A Room DAO for the series table in the favourites, with a live list and add, remove and clear
 * operations.
 */
package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.local.entity.Series;

import java.util.List;

/** The series in the favourites. */
@Dao
public interface SeriesDao {

    /**
     * REPLACE makes saving a series with a stored id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Series item);

    @Delete
    void delete(Series item);

    @Query("SELECT * FROM series")
    LiveData<List<Series>> getAll();

    @Query("DELETE FROM series")
    void deleteAll();
}
