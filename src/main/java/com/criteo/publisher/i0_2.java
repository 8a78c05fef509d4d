package com.criteo.publisher;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler of a view model's request (the home screen's plans status): logs the failure.
 */
public final class i0_2 implements Consumer<Object> {

    public final Object target;

    public i0_2(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object error) {
        Timber.e((Throwable) error, "%s request failed", target.getClass().getSimpleName());
    }
}
