package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import androidx.lifecycle.Observer;

import com.norvofen.data.local.entity.Notification;

import java.util.List;

import app.home.HomeFragment2;

/**
 * Merged observers, picked by kind: 2 the stored notifications, listed in the home screen's
 * notifications dialog.
 */
public final class a_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            ((HomeFragment2) target).adHelper.setItems((List<Notification>) value);
        }
    }
}
