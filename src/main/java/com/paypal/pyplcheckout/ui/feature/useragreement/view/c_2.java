package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.anime.listeners.SeasonSelectedListener;
import catalog.MediaItem2;

/** Merged LiveData observer, picked by kind: 1 hands a season's paged episodes to the anime rows. */
public final class c_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            ((SeasonSelectedListener) target).activity.episodeAdapter.submitList((PagedList<MediaItem2>) value);
        }
    }
}
