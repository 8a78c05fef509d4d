package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import app.home.HomeFragment2;
import app.listeners.ActionClickListener;
import browse.GenresAnimatedFragment;

/**
 * Merged click handlers, picked by kind: 2 the home logo, which opens the settings' primary link
 * (app.listeners.ActionClickListener's home branch); 3 the movies genre page's back button
 * (GenresAnimatedFragment).
 */
public final class b_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new ActionClickListener((HomeFragment2) target, 5).onClick(view);
        } else if (kind == 3) {
            ((GenresAnimatedFragment) target).requireActivity().onBackPressed();
        }
    }
}
