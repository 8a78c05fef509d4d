package com.criteo.publisher;

import com.norvofen.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Consumer;

/** Merged error consumer, picked by kind: 2 logs a failed request of the series details screen. */
public final class l0_2 implements Consumer<Throwable> {

    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 2) {
            ((SerieDetailViewModel) target).handleError(error);
        }
    }
}
