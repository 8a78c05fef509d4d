// Stand-in for the PayPal Checkout SDK (not available here): instrumentation names.
package com.paypal.pyplcheckout.instrumentation.constants;

public final class PEnums {
    private PEnums() {
    }

    public enum TransitionName {
    }

    public enum EventCode {
    }
}
