// Stand-in for the Stripe Android SDK (not available here): options for a payment method when an intent is confirmed.
package com.stripe.android.model;

public class PaymentMethodOptionsParams {
    PaymentMethodOptionsParams() {
    }
}
