// Stand-in for the PayPal Checkout SDK (not available here): the spinner shown while checkout starts.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalEnterLoadingSpinner extends FrameLayout {
    public PayPalEnterLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalEnterLoadingSpinner target, LoadingTextPhases loadingTextPhases) {
    }

    public static class LoadingTextPhases {
    }
}
