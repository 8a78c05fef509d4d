/*
 * Builds the notification channel for finished downloads with a fixed id and default importance;
 * the caller supplies the user-visible name.
 */
package androidx.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined builder of the channel for finished downloads.
 */
public final class o_2 {

    public static final String CHANNEL_ID = "com.norvofen.FINISHED_DOWNLOADS_NOTIFY_CHAN";

    private o_2() {
    }

    public static NotificationChannel b(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
