package com.applovin.impl.sdk.ad;

import com.norvofen.ui.viewmodels.PlayerViewModel;

import io.reactivex.functions.Consumer;

/**
 * Merged app lambdas. Kind 5: a failed player view-model request is reported to the view model.
 * H: kind 4 the search results reach the search screen (SearchResults.show).
 */
public final class j_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((PlayerViewModel) target).onRequestFailed((Throwable) value);
                break;
            case 4:
                com.norvofen.ui.search.SearchResults.show((com.norvofen.ui.search.DiscoverFragment) target, (app.home2.HomeContent) value);
                break;
            default:
                throw new IllegalStateException("j_2 kind " + kind);
        }
    }
}
