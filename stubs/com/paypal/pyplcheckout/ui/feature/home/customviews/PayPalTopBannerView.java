// Stand-in for the PayPal Checkout SDK (not available here): the banner at the top of the checkout sheet.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalTopBannerView extends FrameLayout {
    public PayPalTopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalTopBannerView target) {
    }

    public static void e(PayPalTopBannerView target, Boolean value) {
    }

    public static void setVisibleFlag(PayPalTopBannerView target, Boolean value) {
        target.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
