// Stand-in for the PayPal Checkout SDK (not available here): the log-out row.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalLogoutView extends FrameLayout {
    public PayPalLogoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalLogoutView target) {
    }
}
