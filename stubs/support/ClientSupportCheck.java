// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// whether the places library is on the class path: it is not here.
package support;

public class ClientSupportCheck {
    public boolean isSupported() {
        try {
            Class.forName("com.google.android.libraries.places.api.Places");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
