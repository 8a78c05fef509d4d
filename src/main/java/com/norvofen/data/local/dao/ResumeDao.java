/*
 * A Room DAO for saved playback positions, looked up by media id and optionally narrowed to a
 * profile or a user. Reads come as LiveData that refreshes after each save, and the existence
 * checks return plain booleans.
 */
package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.model.media.Resume;

/** Offline resume positions, keyed by movie or episode id. */
@Dao
public interface ResumeDao {

    /**
     * REPLACE overwrites a row with the same primary key, so saving a position again updates that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResume(Resume resume);

    /**
     * With no profile or user filter, this returns whichever single matching row the database
     * yields first.
     */
    @Query("SELECT * FROM resume WHERE mediaId = :mediaId LIMIT 1")
    LiveData<Resume> getResumeByMedia(int mediaId);

    @Query("SELECT * FROM resume WHERE mediaId = :mediaId AND profileId = :profileId LIMIT 1")
    LiveData<Resume> getResumeByMediaAndProfile(int mediaId, Integer profileId);

    /**
     * EXISTS stops at the first matching row and never loads it, returning true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE mediaId = :mediaId AND profileId = :profileId)")
    boolean hasResumeForProfile(int mediaId, int profileId);

    @Query("SELECT EXISTS(SELECT 1 FROM resume WHERE mediaId = :mediaId AND userId = :userId)")
    boolean hasResumeForUser(int mediaId, int userId);

    @Query("DELETE FROM resume")
    void deleteAll();
}
