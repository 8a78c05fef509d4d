package com.bykv.vk.openvk.component.video.a.d;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined builder of the channel for the download service's foreground notification.
 */
public final class h_2 {

    public static final String CHANNEL_ID = "com.norvofen.FOREGROUND_NOTIFY_CHAN";

    private h_2() {
    }

    public static NotificationChannel a(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
