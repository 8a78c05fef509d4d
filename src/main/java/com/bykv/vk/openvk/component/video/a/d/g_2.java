/*
 * Builds the default notification channel with a fixed id and default importance; the caller
 * supplies its visible name.
 */
package com.bykv.vk.openvk.component.video.a.d;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined builder of the app's default notification channel.
 */
public final class g_2 {

    /**
     * Notifications must name this same id to be posted to this channel.
     */
    public static final String CHANNEL_ID = "com.norvofen.DEFAULT_NOTIFY_CHAN";

    private g_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
