/*
 * Handles a local notification broadcast for the home fragment. It first makes sure the intent
 * carries a tmdb id, then copies the intent's extras into an intent for
 * NotificationHandlerService. It runs a callable for that id on the io scheduler and handles the
 * result on the main thread. Both the success and error handlers receive the id, and the success
 * handler also gets the context and the service intent. The subscription joins the fragment's
 * disposables.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.applovin.impl.jv_2;
import com.norvofen.ui.notifications.NotificationHandlerService;

import java.util.Objects;

import app.paging2.ViewUtils;
import logging.AppLogger;

public final class NotificationReceiver
extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public NotificationReceiver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppLogger.tag("TAG").debug("Received local notification broadcast");
        String tmdbId = intent.getStringExtra("tmdb");
        // Broadcasts without a tmdb id get a generated one
        if (tmdbId == null || tmdbId.isEmpty()) {
            tmdbId = String.valueOf(ViewUtils.randomNumber());
            // Writing the id back into the incoming intent means intent2, which copies these
            // extras next, carries the same generated id.
            intent.putExtra("tmdb", tmdbId);
        }
        Intent intent2 = new Intent(context, NotificationHandlerService.class);
        intent2.putExtras(intent);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.fragment.disposables;
        com.facebook.internal.f_2 source = new com.facebook.internal.f_2(1, this, tmdbId);
        io.reactivex.Single single = io.reactivex.Single.fromCallable(source);
        io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        // Throws a NullPointerException with this message if the io scheduler is null.
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        io.reactivex.Single subscribedOn = single.subscribeOn(ioScheduler);
        io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Single observedOn = subscribedOn.observeOn(mainScheduler);
        com.appodeal.ads.adapters.applovin.b_2 onSuccess = new com.appodeal.ads.adapters.applovin.b_2(this, context,
                intent2, tmdbId);
        jv_2 onError = new jv_2(tmdbId, 6);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        observedOn.subscribe(observer);
        compositeDisposable.add(observer);
    }

}
