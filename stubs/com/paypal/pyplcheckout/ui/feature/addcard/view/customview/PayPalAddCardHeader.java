// Stand-in for the PayPal Checkout SDK (not available here): the add-card header.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalAddCardHeader extends FrameLayout {
    public PayPalAddCardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalAddCardHeader target, View view) {
    }
}
