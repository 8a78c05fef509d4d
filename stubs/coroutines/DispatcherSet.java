// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the shared coroutine dispatcher.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    private DispatcherSet() {
    }

    public static final CoroutineDispatcher shared = Dispatchers.getDefault();
}
