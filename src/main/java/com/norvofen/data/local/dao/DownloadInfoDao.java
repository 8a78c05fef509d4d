/*
 * A Room DAO for the download manager's download_info and download_pieces tables, where pieces
 * point to their file through infoId. The @Transaction reads load a file and its pieces from one
 * consistent snapshot. observeAll re-emits the whole list whenever either table changes, so a
 * piece progress update alone also reaches observers.
 */
package com.norvofen.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.Transaction;
import androidx.room.Update;

import com.norvofen.data.local.RoomObservables;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;

/** The download manager's files and their pieces. */
@Dao
public abstract class DownloadInfoDao {

    private final RoomDatabase db;

    public DownloadInfoDao(RoomDatabase db) {
        this.db = db;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadInfo info);

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addPieces(List<DownloadPiece> pieces);

    /**
     * Room returns null when no file has this id.
     */
    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Transaction
    @Query("SELECT * FROM download_info")
    public abstract List<InfoAndPieces> getAll();

    @Update
    public abstract void updatePiece(DownloadPiece piece);

    /**
     * Sorted by pieceIndex so that callers walk a file's pieces in sequence.
     */
    @Query("SELECT * FROM download_pieces WHERE infoId = :infoId ORDER BY pieceIndex")
    public abstract List<DownloadPiece> getPiecesById(UUID infoId);

    /**
     * Removes only the pieces; the file's own row stays until deleteInfo is called.
     */
    @Query("DELETE FROM download_pieces WHERE infoId = :infoId")
    public abstract void deletePieces(UUID infoId);

    @Transaction
    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract InfoAndPieces getInfoAndPiecesById(UUID id);

    /**
     * Lists each folder only once, and skips files that have no folder.
     */
    @Query("SELECT DISTINCT dirPath FROM download_info WHERE dirPath IS NOT NULL ORDER BY dateAdded DESC")
    public abstract List<String> getDirPaths();

    public Observable<List<InfoAndPieces>> observeAll() {
        // Both tables are watched, so updating a piece alone is enough to run getAll again.
        return RoomObservables.observe(db, new String[]{"download_info", "download_pieces"}, this::getAll);
    }
}
