// Stand-in for the Stripe Android SDK (not available here): a model object returned by the Stripe API.
package com.stripe.android.core.model;

public interface StripeModel {
}
