// Stand-in for the PayPal Checkout SDK (not available here): a contingency (extra step) event.
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
