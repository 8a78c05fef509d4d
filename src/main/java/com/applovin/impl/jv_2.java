package com.applovin.impl;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Merged error handlers, picked by kind: 6 a local notification broadcast that could not be
 * checked against the stored ones (the tmdb id is logged).
 */
public final class jv_2 implements Consumer<Object> {

    public final Object argument;
    public final int kind;

    public jv_2(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        if (kind == 6) {
            Timber.e((Throwable) error, "Notification %s not handled", argument);
        }
    }
}
