// Stand-in for the Stripe Android SDK's internals under app names (not available here; no code of the app calls them):
// the client that sends Stripe API requests; there is no Stripe backend, so it cannot send any.
package network;

import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.networking.i_2;

public class NetworkClient {
    public Object execute(i_2 request) throws APIConnectionException {
        throw new APIConnectionException("Stripe is not reachable here.", null);
    }
}
