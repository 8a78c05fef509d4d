// Stand-in for the PayPal Checkout SDK (not available here): told when a log-out finishes.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface VmLogoutListener {
    void onTaskCompleted();
}
