// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class cb_2$h {
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
    }
}
