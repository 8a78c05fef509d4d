// Stand-in for the PayPal Checkout SDK (not available here): told when the buyer approves an order.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
