/*
 * Function for a switchMap that, for kind 1, turns an id into a LiveData of paged Media built from
 * the NetworksAdapter target's repository with the shared paging config. Any other kind throws
 * IllegalStateException.
 */
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norvofen.data.local.entity.Media;

import app.paging2.ViewUtils;
import networks.NetworksAdapter;

/**
 * Merged switchMap function, picked by kind: 1 a network's id gives the paged list of its titles
 * (the networks pop-up's grid).
 */
public final class a_2 implements Function<String, LiveData<PagedList<Media>>> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String id) {
        switch (kind) {
            case 1:
                // Each call builds a new LiveData, so each new id starts paging afresh, and the
                // two true flags go to createDataSourceFactory unchanged.
                return new LivePagedListBuilder<>(((NetworksAdapter) target).repository
                        .createDataSourceFactory(id, true, true), ViewUtils.pagingConfig).build();
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
