// Stand-in for the PayPal Checkout SDK (not available here): the view model of the balance row.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class AvailableBalanceViewModel extends ViewModel {
    public static void g(AvailableBalanceViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void h(AvailableBalanceViewModel target, EventType eventType, ResultData resultData) {
    }
}
