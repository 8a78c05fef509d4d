// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// a state holding a pair whose second value is a list.
package listing;

import androidx.lifecycle.MutableLiveData;

public class PairStateHolder {
    public final MutableLiveData<Object> pairState = new MutableLiveData<>();
}
