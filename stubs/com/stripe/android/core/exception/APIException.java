// Stand-in for the Stripe Android SDK (not available here): an error reported by, or about, the Stripe API.
package com.stripe.android.core.exception;

public class APIException extends StripeException {
    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
