package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * App lambda: a loaded result is posted to the view model's LiveData.
 */
public final class f10 implements Consumer<Object> {
    public final MutableLiveData<Object> data;

    @SuppressWarnings("unchecked")
    public f10(MutableLiveData<?> data) {
        this.data = (MutableLiveData<Object>) data;
    }

    @Override
    public void accept(Object value) {
        data.postValue(value);
    }
}
