package com.appodeal.ads.adapters.applovin;

import android.content.Context;
import android.content.Intent;

import app.home.NotificationReceiver;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * The home screen's handling of a local notification broadcast: a notification not seen before goes
 * to NotificationHandlerService, which stores and shows it.
 */
public final class b_2 implements Consumer<Object> {

    public final NotificationReceiver receiver;
    public final Context context;
    public final Intent intent;
    public final String tmdb;

    public b_2(NotificationReceiver receiver, Context context, Intent intent, String tmdb) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
        this.tmdb = tmdb;
    }

    @Override
    public void accept(Object alreadyStored) {
        if (Boolean.TRUE.equals(alreadyStored)) {
            Timber.d("Notification %s already handled", tmdb);
            return;
        }
        context.startService(intent);
    }
}
