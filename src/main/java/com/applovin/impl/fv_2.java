package com.applovin.impl;

import android.app.Dialog;
import android.view.Window;

/**
 * Outlined dialog setup: the window feature, the layout and cancelability, then the window.
 */
public final class fv_2 {

    private fv_2() {
    }

    public static Window d(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
