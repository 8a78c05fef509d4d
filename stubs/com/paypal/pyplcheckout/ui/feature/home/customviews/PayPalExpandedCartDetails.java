// Stand-in for the PayPal Checkout SDK (not available here): the expanded cart details.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExpandedCartDetails extends FrameLayout {
    public PayPalExpandedCartDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void e(PayPalExpandedCartDetails target, Boolean value) {
    }

    public static void g(PayPalExpandedCartDetails target, EventType eventType, ResultData resultData) {
    }

    public static void k(PayPalExpandedCartDetails target, ContingencyEventsModel contingencyEventsModel) {
    }
}
