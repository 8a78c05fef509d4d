// Stand-in for the PayPal Checkout SDK (not available here): told when an SDK intercept finishes.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
