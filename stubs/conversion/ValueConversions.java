// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// turns a held value into the form its consumer reads (here: unchanged).
package conversion;

public final class ValueConversions {
    private ValueConversions() {
    }

    public static Object convert(Object value) {
        return value;
    }
}
