// Stand-in for the PayPal Checkout SDK (not available here): the continue button's click handler.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class PayPalContinueButton$initEvents$4 {
    public static void onClick(PayPalContinueButton payPalContinueButton, View view) {
    }
}
