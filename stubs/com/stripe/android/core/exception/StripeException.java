// Stand-in for the Stripe Android SDK (not available here): a Stripe failure.
// a_2.a turns any throwable into one.
package com.stripe.android.core.exception;

public abstract class StripeException extends Exception {
    protected StripeException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class a_2 {
        private a_2() {
        }

        public static StripeException a(Throwable throwable) {
            if (throwable instanceof StripeException) {
                return (StripeException) throwable;
            }
            return new APIException(throwable.getMessage(), throwable);
        }
    }
}
