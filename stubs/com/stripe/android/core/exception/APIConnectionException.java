// Stand-in for the Stripe Android SDK (not available here): the Stripe API could not be reached.
package com.stripe.android.core.exception;

public class APIConnectionException extends StripeException {
    public APIConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
