/*
 * A stateless focus listener that passes the view and the focus flag to static i on the review
 * view class.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

public final class ReviewFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        PayPalNewShippingAddressReviewView.i(v, hasFocus);
    }
}
