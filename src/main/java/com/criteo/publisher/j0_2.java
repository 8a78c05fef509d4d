/*
 * Forwards each error from MovieDetailViewModel's request subscriptions to that view model's
 * handleError.
 */
package com.criteo.publisher;

import com.norvofen.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.functions.Consumer;

/**
 * App lambda: the error handler of MovieDetailViewModel's requests.
 */
public final class j0_2 implements Consumer<Object> {

    public final MovieDetailViewModel target;

    public j0_2(MovieDetailViewModel target) {
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // The value is cast to Throwable, so anything else passed here throws ClassCastException.
        target.handleError((Throwable) value);
    }
}
