// Stand-in for the PayPal Checkout SDK (not available here): a listener of checkout events.
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
