// Stand-in for the PayPal Checkout SDK (not available here): the shipping methods row.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

public class PayPalShippingMethodsInfoView extends FrameLayout {
    public PayPalShippingMethodsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalShippingMethodsInfoView target, List items) {
    }
}
