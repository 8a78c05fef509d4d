// Stand-in for the PayPal Checkout SDK (not available here): the PayPal balance row.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class AvailablePpBalanceView extends FrameLayout {
    public AvailablePpBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(AvailablePpBalanceView target, Boolean value) {
    }

    public static void c(AvailablePpBalanceView target, AvailableBalanceState availableBalanceState) {
    }

    public static void e(AvailablePpBalanceView target, boolean value) {
    }

    public static void g(AvailablePpBalanceView target, Boolean value) {
    }

    public static void onBalanceChanged(AvailablePpBalanceView target, ContingencyEventsModel contingencyEventsModel) {
    }
}
