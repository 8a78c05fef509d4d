package com.google.android.gms.ads.internal.util;

import android.app.NotificationChannel;

/**
 * Outlined tweak of the foreground channel: it shows no badge.
 */
public final class a_2 {

    private a_2() {
    }

    public static void b(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
