// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// where the saved customer's payment methods come from (customer id; no Stripe backend here).
package customer;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public class CustomerSource {
    public final Context context;
    public final String customerId;
    public final CoroutineContext workContext;

    public CustomerSource(Context context, String customerId, CoroutineContext workContext) {
        this.context = context;
        this.customerId = customerId;
        this.workContext = workContext;
    }
}
