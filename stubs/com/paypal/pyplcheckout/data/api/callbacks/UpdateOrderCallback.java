// Stand-in for the PayPal Checkout SDK (not available here): the callback of an order update.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.data.api.callbacks;

public class UpdateOrderCallback {
    public static void a(UpdateOrderCallback target, String text) {
    }
}
