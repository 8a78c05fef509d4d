// Stand-in for the PayPal Checkout SDK (not available here): the checkout event bus.
package com.paypal.pyplcheckout.common.events;

public class Events {
}
