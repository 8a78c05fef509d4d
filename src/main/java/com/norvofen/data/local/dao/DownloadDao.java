/*
 * A Room DAO for the downloads table whose LiveData list refreshes after every save, delete or
 * clear.
 */
package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.local.entity.Download;

import java.util.List;

/** The downloaded movies and episodes. */
@Dao
public interface DownloadDao {

    /**
     * REPLACE makes a second save of a download with the same id update its row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDownload(Download download);

    @Delete
    void deleteDownload(Download download);

    @Query("SELECT * FROM downloads")
    LiveData<List<Download>> getAll();

    @Query("DELETE FROM downloads")
    void deleteAll();
}
