// Stand-in for the PayPal Checkout SDK (not available here): the callback of a crypto quote request.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
    public static void a(CryptoCurrencyQuoteCallback target, Exception exception) {
    }
}
