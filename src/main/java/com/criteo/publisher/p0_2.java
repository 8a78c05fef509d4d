package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Merged consumer, picked by kind: 3 posts a request's result to a view model's LiveData (the
 * upcoming title page's details).
 */
public final class p0_2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public p0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        if (kind == 3) {
            ((MutableLiveData<Object>) target).postValue(value);
        }
    }
}
