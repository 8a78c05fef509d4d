// Stand-in for the PayPal Checkout SDK (not available here): the data a checkout event carries.
package com.paypal.pyplcheckout.common.events;

public class ResultData {
}
