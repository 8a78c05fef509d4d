// Stand-in for the PayPal Checkout SDK (not available here): the shipping section of the checkout sheet.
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

public class ShippingView extends FrameLayout {
    public ShippingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ShippingView target, Boolean value) {
    }

    public static void c(ShippingView target, EventType eventType, ResultData resultData) {
    }

    public static void e(ShippingView target, EventType eventType, ResultData resultData) {
    }

    public static void f(ShippingView target, Boolean value) {
    }

    public static void l(ShippingView target, EventType eventType, ResultData resultData) {
    }

    public static void v(ShippingView target, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void w(ShippingView target, EventType eventType, ResultData resultData) {
    }
}
