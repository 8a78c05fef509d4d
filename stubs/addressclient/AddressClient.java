// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the address autocomplete client made from a places-API key.
package addressclient;

import android.content.Context;

import support.ClientSupportCheck;

public class AddressClient {
    public final Context context;
    public final String apiKey;

    AddressClient(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A client for the key, or null when the places library is not supported here. */
        public static AddressClient create(Context context, String apiKey, ClientSupportCheck supportCheck,
                                           AddressClientFactory factory, AddressClientInitializer initializer) {
            if (!supportCheck.isSupported()) {
                return null;
            }
            initializer.initialize();
            return factory.create(apiKey);
        }
    }
}
