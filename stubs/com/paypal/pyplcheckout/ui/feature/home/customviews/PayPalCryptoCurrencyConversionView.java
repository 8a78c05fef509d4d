// Stand-in for the PayPal Checkout SDK (not available here): the crypto conversion section.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCryptoCurrencyConversionView extends FrameLayout {
    public PayPalCryptoCurrencyConversionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }
}
