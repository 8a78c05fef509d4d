package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Merged consumer, picked by kind: 2 the error handler of LoginViewModel's favorite-state
 * requests, which logs the failure.
 */
public final class d_2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            Timber.e((Throwable) value, "Favorite state request failed");
        }
    }
}
