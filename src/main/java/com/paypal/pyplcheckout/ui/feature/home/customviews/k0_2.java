package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.home.AccountObserver;
import app.home.HomeFragment2;

/**
 * Merged observers, picked by kind: 2 the subscription status of a subscribed user without a
 * payment type, handled as AccountObserver's subscription branch does (an expired one is ended).
 */
public final class k0_2 implements Observer<Object> {

    public final Object target;
    public final int kind;

    public k0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2) {
            new AccountObserver((HomeFragment2) target, 1).onChanged(value);
        }
    }
}
