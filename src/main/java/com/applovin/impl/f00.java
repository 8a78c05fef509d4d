package com.applovin.impl;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * App lambda, picked by kind: 9 a failed deletion of the home notifications is logged.
 */
public final class f00 implements Consumer<Throwable> {

    public final int kind;

    public f00(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 9) {
            Timber.e(error, "Notifications not deleted");
        }
    }
}
