// Stand-in for the PayPal Checkout SDK (not available here): how capturing an order ended: Success or Error.
package com.paypal.checkout.order;

public abstract class CaptureOrderResult {
    CaptureOrderResult() {
    }

    public static final class Success extends CaptureOrderResult {
        public final String orderId;

        public Success(String orderId) {
            this.orderId = orderId;
        }
    }

    public static final class Error extends CaptureOrderResult {
        public final String reason;

        public Error(String reason) {
            this.reason = reason;
        }
    }
}
