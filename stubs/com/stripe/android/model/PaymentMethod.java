// Stand-in for the Stripe Android SDK (not available here): a saved payment method; b is its id.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public class PaymentMethod implements StripeModel {
    public final String b;

    public PaymentMethod(String id) {
        this.b = id;
    }

    public String getId() {
        return b;
    }
}
