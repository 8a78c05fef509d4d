/*
 * A Room DAO for the browser_bookmarks table. The raw insert and delete stay package-private and
 * are exposed as Singles, which run only when subscribed. Reads come either as blocking lists or
 * as an Observable that re-queries whenever the table changes.
 */
package com.norvofen.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.norvofen.data.local.RoomObservables;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/** The download browser's bookmarks. */
@Dao
public abstract class BrowserBookmarksDao {

    private final RoomDatabase db;

    /**
     * Room hands its database to the generated subclass, and it is kept here for observeBookmarks
     * to watch the table.
     */
    public BrowserBookmarksDao(RoomDatabase db) {
        this.db = db;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(BrowserBookmark bookmark);

    @Delete
    abstract int delete(List<BrowserBookmark> bookmarks);

    @Query("SELECT * FROM browser_bookmarks ORDER BY dateAdded DESC")
    public abstract List<BrowserBookmark> getBookmarks();

    /**
     * Room returns null when no bookmark has this url.
     */
    @Query("SELECT * FROM browser_bookmarks WHERE url = :url LIMIT 1")
    public abstract BrowserBookmark getBookmarkByUrl(String url);

    /**
     * Emits the inserted row id. Under REPLACE, a bookmark with the same primary key is
     * overwritten.
     */
    public Single<Long> addBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> insert(bookmark));
    }

    public Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        // Emits the count of given bookmarks that were found and removed; ones that are not stored
        // add nothing.
        return Single.fromCallable(() -> delete(bookmarks));
    }

    public Observable<List<BrowserBookmark>> observeBookmarks() {
        return RoomObservables.observe(db, new String[]{"browser_bookmarks"}, this::getBookmarks);
    }
}
