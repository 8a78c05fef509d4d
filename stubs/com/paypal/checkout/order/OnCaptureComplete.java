// Stand-in for the PayPal Checkout SDK (not available here): told how capturing an order ended.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
