// Stand-in for the Stripe Android SDK (not available here): the outcome of confirming a payment intent.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

public class PaymentIntentResult implements StripeModel {
    PaymentIntentResult() {
    }
}
