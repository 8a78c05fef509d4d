// Stand-in for the PayPal Checkout SDK (not available here): the country picker header.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalCountryPickerHeader extends FrameLayout {
    public PayPalCountryPickerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalCountryPickerHeader target, View view) {
    }
}
