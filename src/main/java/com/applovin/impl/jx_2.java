package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/**
 * Merged app lambdas. Kind 3: a loaded result is posted to the view model's LiveData.
 * H: kind 2 a failed search shows "no results" (SearchResults.show(.., null)).
 */
public final class jx_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public jx_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                ((MutableLiveData<Object>) target).postValue(value);
                break;
            case 2:
                com.norvofen.ui.search.SearchResults.show((com.norvofen.ui.search.DiscoverFragment) target, null);
                break;
            default:
                throw new IllegalStateException("jx_2 kind " + kind);
        }
    }
}
