/*
 * Passes each observed value to a static method on the container chosen by kind. Kind 0 calls c
 * with a Pair, and any other kind calls g with a Boolean. Both the container and the value must
 * match those casts.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

import kotlin.Pair;

public final class LayoutObserver implements Observer {
    // Selects which view receives the observed value.
    public final int kind;
    public final ViewGroup container;

    public LayoutObserver(ViewGroup container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) this.container, (Pair) value);
                return;
            default:
                // For every kind except 0, the container must be the balance view class and the
                // value a Boolean, or the casts throw.
                AvailablePpBalanceView.g((AvailablePpBalanceView) this.container, (Boolean) value);
                return;
        }
    }
}
