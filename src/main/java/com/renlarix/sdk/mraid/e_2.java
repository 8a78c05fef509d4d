package com.renlarix.sdk.mraid;

import android.view.View;

import com.norvofen.ui.base.BaseActivity;

import app.home.HomeFragment2;
import app.ui.upcoming.UpcomingFragment;

/**
 * Merged click handlers, picked by kind: 4 the home "upcoming" row's "view all", which shows the
 * upcoming screen.
 */
public final class e_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            HomeFragment2 fragment = (HomeFragment2) target;
            ((BaseActivity) fragment.requireActivity()).showFragment(new UpcomingFragment(),
                    UpcomingFragment.class.getSimpleName());
        }
    }
}
