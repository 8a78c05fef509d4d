// Stand-in for the PayPal Checkout SDK (not available here): the type of a checkout event.
package com.paypal.pyplcheckout.common.events;

public class EventType {
}
