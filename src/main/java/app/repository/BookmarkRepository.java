/*
 * Exposes the app database's browser bookmarks through RxJava types. Callers get all bookmarks as
 * an Observable stream, look one up by URL, add one or delete several.
 */
package app.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norvofen.data.local.AppDatabase;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/** The browser's bookmarks in the app database. */
public class BookmarkRepository {

    public final AppDatabase database;

    public BookmarkRepository(@NonNull Context context) {
        this.database = AppDatabase.getInstance(context);
    }

    public Observable<List<BrowserBookmark>> observeBookmarks() {
        return database.browserBookmarksDao().observeBookmarks();
    }

    public Single<BrowserBookmark> getBookmarkByUrl(@NonNull String url) {
        // fromCallable defers the query until subscription, so it runs on the subscriber's
        // scheduler rather than when this method is called.
        return Single.fromCallable(() -> {
            BrowserBookmark bookmark = database.browserBookmarksDao().getBookmarkByUrl(url);
            // A Single cannot emit null, so an unknown URL fails it with NoSuchElementException
            // carrying that URL.
            if (bookmark == null) {
                throw new java.util.NoSuchElementException(url);
            }
            return bookmark;
        });
    }

    public Single<Long> addBookmark(@NonNull BrowserBookmark bookmark) {
        return database.browserBookmarksDao().addBookmark(bookmark);
    }

    public Single<Integer> deleteBookmarks(@NonNull List<BrowserBookmark> bookmarks) {
        return database.browserBookmarksDao().deleteBookmarks(bookmarks);
    }
}
