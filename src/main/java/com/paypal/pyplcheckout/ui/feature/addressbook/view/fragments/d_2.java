package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;

import app.home.HomeFragment2;
import app.settings.listeners.ProfileClickListener;

/**
 * Merged click handlers, picked by kind: 4 the drawer's edit-profile button (the profiles or the
 * edit-profile screen, ProfileClickListener's home branch).
 */
public final class d_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            new ProfileClickListener((HomeFragment2) target, 1).onClick(view);
        }
    }
}
