/*
 * A Room DAO for received push notifications. observeNotifications re-queries the table after
 * every insert or clear, so the list shown stays current.
 */
package com.norvofen.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.norvofen.data.local.RoomObservables;
import com.norvofen.data.local.entity.Notification;

import java.util.List;

import io.reactivex.Observable;

/** Push notifications received, newest first. */
@Dao
public abstract class NotificationDao {

    private final RoomDatabase db;

    /**
     * The database is kept only so that the notifications table can be watched.
     */
    public NotificationDao(RoomDatabase db) {
        this.db = db;
    }

    /**
     * With no strategy given, Room uses ABORT, so inserting an existing primary key fails rather
     * than overwriting.
     */
    @Insert
    public abstract void saveNotification(Notification notification);

    @Query("SELECT * FROM notifications ORDER BY receivedAt DESC")
    public abstract List<Notification> getNotifications();

    @Query("DELETE FROM notifications")
    public abstract void deleteAll();

    public Observable<List<Notification>> observeNotifications() {
        return RoomObservables.observe(db, new String[]{"notifications"}, this::getNotifications);
    }
}
