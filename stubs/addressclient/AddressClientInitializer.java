// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// initializes the places library once for a key.
package addressclient;

import android.content.Context;

public class AddressClientInitializer {
    public final Context context;
    public final String apiKey;
    private boolean initialized;

    public AddressClientInitializer(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
