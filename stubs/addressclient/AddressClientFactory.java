// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// builds the address client for a key.
package addressclient;

import android.content.Context;

public class AddressClientFactory {
    public final Context context;

    public AddressClientFactory(Context context) {
        this.context = context;
    }

    public AddressClient create(String apiKey) {
        return new AddressClient(context, apiKey);
    }
}
