// Stand-in for the PayPal Checkout SDK (not available here): actions on an approved order.
// There is no PayPal backend here, so capturing always ends in Error and nothing is paid. Only a
// test may change that, through testCaptureSucceeds.
package com.paypal.checkout.order;

public class OrderActions {
    /** Test hook: when a test sets this, capture reports Success instead of Error. */
    public static volatile boolean testCaptureSucceeds;

    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(OnCaptureComplete onComplete) {
        if (testCaptureSucceeds) {
            onComplete.onCaptureComplete(new CaptureOrderResult.Success(orderId));
        } else {
            onComplete.onCaptureComplete(new CaptureOrderResult.Error("PayPal is not reachable here; the order was not captured."));
        }
    }
}
