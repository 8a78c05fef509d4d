package com.applovin.impl.sdk.ad;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * App lambda: a loaded result is posted to the view model's LiveData.
 */
public final class i_2 implements Consumer<Object> {
    public final MutableLiveData<Object> data;

    @SuppressWarnings("unchecked")
    public i_2(MutableLiveData<?> data) {
        this.data = (MutableLiveData<Object>) data;
    }

    @Override
    public void accept(Object value) {
        data.postValue(value);
    }
}
