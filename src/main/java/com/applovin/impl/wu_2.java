/*
 * Handles a click by kind: only kind 2 acts, opening the "top10" media list under the top-10 title
 * with the fragment's activity, data source and repository.
 */
package com.applovin.impl;

import android.view.View;

import com.norvofen.R;

import app.home.HomeFragment2;
import app.paging2.ViewUtils;

/**
 * Merged click handlers, picked by kind: 2 the home "top 10" row's "view all".
 */
public final class wu_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public wu_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind ignores the click; for kind 2 the target must be a HomeFragment2, or the
        // cast throws.
        if (kind == 2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            ViewUtils.openMediaList(fragment.requireActivity(), "top10", fragment.getString(R.string.top_10),
                    fragment.dataSource, fragment.appRepository);
        }
    }
}
