// Stand-in for the PayPal Checkout SDK (not available here): the activity that starts a checkout.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.activities;

import androidx.appcompat.app.AppCompatActivity;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PYPLInitiateCheckoutActivity extends AppCompatActivity {
    public static void I(PYPLInitiateCheckoutActivity target, EventType eventType, ResultData resultData) {
    }

    public static void J(PYPLInitiateCheckoutActivity target, EventType eventType, ResultData resultData) {
    }
}
