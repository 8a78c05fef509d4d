// Stand-in for the PayPal Checkout SDK (not available here): the checkout sheet's activity.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.appcompat.app.AppCompatActivity;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

public class PYPLHomeActivity extends AppCompatActivity {
    public static void I(EventType eventType, ResultData resultData) {
    }

    public static void J(PYPLHomeActivity target, boolean value) {
    }

    public static void K(PYPLHomeActivity target, EventType eventType, ResultData resultData) {
    }

    public static void L(PYPLHomeActivity target, boolean value) {
    }

    public static void M(PYPLHomeActivity target, CancelViewModel.State state) {
    }
}
