// Stand-in for the Stripe Android SDK (not available here): the parameters that confirm a payment or setup intent.
package com.stripe.android.model;

public interface ConfirmStripeIntentParams {
}
