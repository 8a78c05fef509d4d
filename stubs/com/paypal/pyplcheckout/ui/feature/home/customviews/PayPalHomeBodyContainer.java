// Stand-in for the PayPal Checkout SDK (not available here): the body of the checkout sheet.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalHomeBodyContainer extends FrameLayout {
    public PayPalHomeBodyContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalHomeBodyContainer target, EventType eventType, ResultData resultData) {
    }

    public static void d(PayPalHomeBodyContainer target, EventType eventType, ResultData resultData) {
    }

    public static void setBodyVisible(PayPalHomeBodyContainer target, boolean value) {
        target.setVisibility(value ? View.VISIBLE : View.GONE);
    }
}
