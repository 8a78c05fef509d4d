// Stand-in for the PayPal Checkout SDK (not available here): the currency conversion rate row.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalConversionRateInfoView extends FrameLayout {
    public PayPalConversionRateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalConversionRateInfoView target, String text) {
    }

    public static void e(PayPalConversionRateInfoView target, String text) {
    }

    public static void f(PayPalConversionRateInfoView target, String text) {
    }
}
