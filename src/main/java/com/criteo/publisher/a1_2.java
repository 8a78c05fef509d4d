package com.criteo.publisher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Merged consumer, picked by kind: 3 posts a request's result to a view model's LiveData; 4 (H) the
 * stored notifications fill the home notifications list.
 */
public final class a1_2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public a1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        if (kind == 3) {
            ((MutableLiveData<Object>) target).postValue(value);
        } else if (kind == 4) {
            ((app.home.HomeFragment2) target).adHelper.setItems((java.util.List<com.norvofen.data.local.entity.Notification>) value);
        }
    }
}
