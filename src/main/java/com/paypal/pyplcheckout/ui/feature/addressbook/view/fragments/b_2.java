/*
 * Observer that, for kind 2, turns an emitted list of Media into Stream entries for the channels
 * adapter of the fragment held by its StreamingTabObserver target, then redraws that adapter. Any
 * other kind throws IllegalStateException, so a wrong kind fails at the first emission.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.Media;
import com.norvofen.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import app.favorites.GenresListFragment;
import app.favorites.StreamingTabObserver;

/**
 * Merged observer, picked by kind: 2 the signed-in user's online channel list (CountQuery
 * "streaming") fills My List's channels tab.
 */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                GenresListFragment fragment = ((StreamingTabObserver) target).fragment;
                // A fresh list is built on each emission, and a null value leaves it empty, which
                // clears the adapter rather than keeping the old rows.
                List<Stream> streams = new ArrayList<>();
                if (value != null) {
                    for (Media media : (List<Media>) value) {
                        // The media name is used when it is set, otherwise the title.
                        streams.add(new Stream(media.getId(), media.getTmdbId(), media.getPosterPath(),
                                media.getName() != null ? media.getName() : media.getTitle(), media.getLink(), media.getType()));
                    }
                }
                fragment.adapter.streams = streams;
                fragment.adapter.notifyDataSetChanged();
                break;
            }
            default:
                throw new IllegalStateException("b_2 kind " + kind);
        }
    }
}
