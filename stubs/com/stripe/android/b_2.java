// Stand-in for the Stripe Android SDK (not available here): the payment controller.
// There is no Stripe backend here, so e (confirm the intent and start authentication) fails with a
// connection error and nothing is paid. Only a test may change that, through testConfirmSucceeds.
package com.stripe.android;

import com.stripe.android.core.exception.APIConnectionException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class b_2 {
    /** Test hook: when a test sets this, confirmation completes instead of failing. */
    public static volatile boolean testConfirmSucceeds;

    public Object e(Object host, Object params, Object requestOptions, Continuation<?> continuation) {
        if (testConfirmSucceeds) {
            return Unit.INSTANCE;
        }
        // A suspend function declares no checked exceptions: the connection error is thrown as it is.
        throw b_2.<RuntimeException>rethrow(
                new APIConnectionException("Stripe is not reachable here; the payment was not confirmed.", null));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
