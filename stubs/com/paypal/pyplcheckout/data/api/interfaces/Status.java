// Stand-in for the PayPal Checkout SDK (not available here): the status an SDK intercept ends with.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
