package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.home.HomeFragment2;
import app.listeners.ContextClickListener;

/**
 * Merged click handlers, picked by kind: 2 the home notice, which opens the settings' secondary
 * link (ContextClickListener's home branch).
 */
public final class c_2 implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            new ContextClickListener((HomeFragment2) target, 5).onClick(view);
        }
    }
}
