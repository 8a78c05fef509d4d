// Stand-in for the Stripe Android SDK's internals under app names (not available here; no code of the app calls them):
// runs a request and parses its JSON body into a model; there is no Stripe backend, so it fails
// with a connection error.
package app.retry;

import com.stripe.android.core.exception.APIConnectionException;

public final class RequestExecutorHelpers {
    private RequestExecutorHelpers() {
    }

    public static Object executeRequestWithModelJsonParser(Object executor, Object request, Object parser,
                                                            Object onError, Object continuation) {
        // Kotlin code declares no checked exceptions: the connection error is thrown as it is.
        throw RequestExecutorHelpers.<RuntimeException>rethrow(
                new APIConnectionException("Stripe is not reachable here; the request was not sent.", null));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
