package com.bytedance.adsdk.lottie.f;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlined builder of the channel for downloads in progress.
 */
public final class i_2 {

    public static final String CHANNEL_ID = "com.norvofen.ACTIVE_DOWNLOADS_NOTIFY_CHAN";

    private i_2() {
    }

    public static NotificationChannel a(CharSequence name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
