// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// holds the current value of a state.
package state;

public class ValueHolder {
    private Object value;

    public Object current() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
