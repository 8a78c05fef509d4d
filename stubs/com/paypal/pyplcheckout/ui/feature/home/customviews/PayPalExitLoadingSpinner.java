// Stand-in for the PayPal Checkout SDK (not available here): the spinner shown while checkout ends.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExitLoadingSpinner extends FrameLayout {
    public PayPalExitLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalExitLoadingSpinner target, ContingencyEventsModel contingencyEventsModel) {
    }
}
