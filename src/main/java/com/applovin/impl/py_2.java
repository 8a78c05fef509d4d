package com.applovin.impl;

import android.app.Dialog;
import android.content.Context;

/**
 * Outlined dialog creation: a new dialog with the window feature, the layout and cancelability.
 */
public final class py_2 {

    private py_2() {
    }

    public static Dialog c(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        fv_2.d(dialog, feature, layout, cancelable);
        return dialog;
    }
}
