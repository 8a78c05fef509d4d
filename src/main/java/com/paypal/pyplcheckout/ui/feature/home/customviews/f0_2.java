package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norvofen.data.model.genres.GenresByID;

import browse.NetworkSelectListener;
import browse.NetworksSimpleFragment;

/**
 * App lambda, picked by kind: 5 the networks page's networks (NetworksSimpleFragment, the simple
 * layout): they fill the drop-down, whose choice pages that network's titles; none shows the empty
 * text.
 */
public final class f0_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public f0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 5) {
            NetworksSimpleFragment fragment = (NetworksSimpleFragment) target;
            GenresByID networks = (GenresByID) value;
            if (networks != null && networks.getNetworks() != null && !networks.getNetworks().isEmpty()) {
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.genreSpinner.setItem(networks.getNetworks());
                fragment.binding.genreSpinner.setOnItemSelectedListener(new NetworkSelectListener(fragment));
            } else {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
