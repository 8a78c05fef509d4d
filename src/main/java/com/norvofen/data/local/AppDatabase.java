/*
 * Declares the Room database behind favourites, history, resume points, downloads, notifications
 * and the download manager's bookmarks, files and pieces, and hands out one shared instance of it.
 * Room's generated subclass implements each abstract DAO getter, and callers reach the tables only
 * through those DAOs. getInstance builds the database on its first call and returns that same
 * object on every later call, so all DAOs share one connection and one invalidation tracker.
 */
package com.norvofen.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.norvofen.data.local.dao.AnimesDao;
import com.norvofen.data.local.dao.BrowserBookmarksDao;
import com.norvofen.data.local.dao.DownloadDao;
import com.norvofen.data.local.dao.DownloadInfoDao;
import com.norvofen.data.local.dao.HistoryDao;
import com.norvofen.data.local.dao.MediaDao;
import com.norvofen.data.local.dao.NotificationDao;
import com.norvofen.data.local.dao.ResumeDao;
import com.norvofen.data.local.dao.SeriesDao;
import com.norvofen.data.local.dao.StreamDao;
import com.norvofen.data.local.entity.Animes;
import com.norvofen.data.local.entity.Download;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Notification;
import com.norvofen.data.local.entity.Series;
import com.norvofen.data.local.entity.Stream;
import com.norvofen.data.model.media.Resume;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadPiece;

/** The app's one local database. */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Resume.class,
        Download.class, Notification.class, BrowserBookmark.class, DownloadInfo.class, DownloadPiece.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // The file name on disk; if it changed, the app would open a new, empty database instead of
    // the old file.
    public static final String NAME = "app.db";

    // Marked volatile so that a thread reading a non-null reference also sees a fully built
    // database, which the unlocked first check in getInstance depends on.
    private static volatile AppDatabase instance;

    public abstract MediaDao mediaDao();

    public abstract SeriesDao seriesDao();

    public abstract AnimesDao animesDao();

    public abstract StreamDao streamDao();

    public abstract HistoryDao historyDao();

    public abstract ResumeDao resumeDao();

    public abstract DownloadDao downloadDao();

    public abstract NotificationDao notificationDao();

    public abstract BrowserBookmarksDao browserBookmarksDao();

    public abstract DownloadInfoDao downloadInfoDao();

    public static AppDatabase getInstance(Context context) {
        // This first check skips the lock once the database exists, so later calls cost only a
        // field read.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check, made inside the lock, stops two threads that both saw null
                // from building two databases. The application context is used so that the
                // singleton holds no activity.
                if (instance == null) {
                    // The screens read the my-list and watchlist tables on the main thread as they bind.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
