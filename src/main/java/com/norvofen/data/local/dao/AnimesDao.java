/*
 * A Room DAO for the animes table that gives the favourites screen a live list plus add, remove
 * and clear operations.
 */
package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.local.entity.Animes;

import java.util.List;

/** The animes in the favourites. */
@Dao
public interface AnimesDao {

    /**
     * REPLACE means that saving an anime whose id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Animes item);

    @Delete
    void delete(Animes item);

    @Query("SELECT * FROM animes")
    LiveData<List<Animes>> getAll();

    @Query("DELETE FROM animes")
    void deleteAll();
}
