package com.appodeal.ads.api;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error end of the download-notification subscription that EasyPlexApp starts: the error is logged
 * and the subscription ends.
 */
public final class a_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Download notifications failed");
    }
}
