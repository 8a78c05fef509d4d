package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * App lambda: posts a request's result (casts, cast credits) to the view model's LiveData.
 */
public final class z0_2 implements Consumer<Object> {

    public final MutableLiveData<Object> target;

    @SuppressWarnings("unchecked")
    public z0_2(MutableLiveData<?> target) {
        this.target = (MutableLiveData<Object>) target;
    }

    @Override
    public void accept(Object value) {
        target.postValue(value);
    }
}
