// Stand-in for the PayPal Checkout SDK (not available here): checkout helpers.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {
    public static void f(PEnums.EventCode eventCode, PYPLCheckoutUtils target, View view) {
    }
}
