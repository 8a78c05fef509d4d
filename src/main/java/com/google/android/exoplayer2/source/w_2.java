package com.google.android.exoplayer2.source;

import android.content.Intent;
import android.net.Uri;

/**
 * Outlined intent set-up for an external player: the stream as data with its mime type, aimed at
 * one app package.
 */
public final class w_2 {

    private w_2() {
    }

    public static void c(String url, Intent intent, String mimeType, String packageName) {
        intent.setDataAndType(Uri.parse(url), mimeType);
        intent.setPackage(packageName);
    }
}
