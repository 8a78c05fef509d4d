// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the dispatcher its I/O work runs on.
package loading;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherLoader {
    private DispatcherLoader() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
