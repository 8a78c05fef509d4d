package com.norvofen.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvofen.data.local.entity.Media;

import java.util.List;

import io.reactivex.Completable;

/**
 * The favourites ("my list"). Movies live in the favorites table; the lookups for series, animes
 * and live channels read their own tables.
 */
@Dao
public abstract class MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMedia(Media media);

    @Delete
    public abstract void deleteMedia(Media media);

    @Query("SELECT * FROM favorites")
    public abstract LiveData<List<Media>> getFavorites();

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :id)")
    public abstract boolean hasSerie(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :id)")
    public abstract boolean isInWatchlist(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :id)")
    public abstract boolean hasFavorite(int id);

    @Query("DELETE FROM favorites")
    abstract void clearFavorites();

    /** Empties the favourites, for logout. */
    public Completable deleteAll() {
        return Completable.fromAction(this::clearFavorites);
    }
}
