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

    public Object e(Object host, Object params, Object requestOptions, Continuation<?> continuation) throws APIConnectionException {
        if (testConfirmSucceeds) {
            return Unit.INSTANCE;
        }
        throw new APIConnectionException("Stripe is not reachable here; the payment was not confirmed.", null);
    }
}
