// Stand-in for the Stripe Android SDK (not available here): the payment sheet.
// CustomerConfiguration names a customer (b is its key).
package com.stripe.android.paymentsheet;

public final class PaymentSheet {
    private PaymentSheet() {
    }

    public static class CustomerConfiguration {
        public final String a;
        public final String b;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.a = id;
            this.b = ephemeralKeySecret;
        }
    }
}
