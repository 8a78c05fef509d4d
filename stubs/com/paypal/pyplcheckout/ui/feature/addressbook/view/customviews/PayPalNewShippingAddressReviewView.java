// Stand-in for the PayPal Checkout SDK (not available here): the review of a new shipping address.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PayPalNewShippingAddressReviewView extends FrameLayout {
    public PayPalNewShippingAddressReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void f(PayPalNewShippingAddressReviewView target, AddressReviewState addressReviewState) {
    }

    public static void h(PayPalNewShippingAddressReviewView target, View view, boolean value) {
    }

    public static void i(View view, boolean value) {
    }

    public static void k(PayPalNewShippingAddressReviewView target, View view) {
    }
}
