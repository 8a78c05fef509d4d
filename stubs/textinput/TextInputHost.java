// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the view an input connection is made for.
package textinput;

import android.view.View;

public class TextInputHost {
    public final View view;

    public TextInputHost(View view) {
        this.view = view;
    }
}
