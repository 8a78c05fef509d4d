// Stand-in for the Stripe Android SDK (not available here): the result a payment-authentication screen hands back.
package com.stripe.android.payments;

public final class PaymentFlowResult {
    private PaymentFlowResult() {
    }

    public static class Unvalidated {
        public final String clientSecret;
        public final int flowOutcome;

        public Unvalidated(String clientSecret, int flowOutcome) {
            this.clientSecret = clientSecret;
            this.flowOutcome = flowOutcome;
        }
    }
}
