package com.applovin.impl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Outlined "open this link": the intent gets the URI as its data and is started. */
public final class y30 {

    private y30() {
    }

    public static void d(String uri, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(uri));
        try {
            context.startActivity(started);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
