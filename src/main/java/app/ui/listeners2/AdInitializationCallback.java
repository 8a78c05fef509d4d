/*
 * Receives the ad SDK's initialization-finished callback and does nothing with it: each kind value
 * returns at once, and the list of errors is never read.
 */
package app.ui.listeners2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitializationCallback implements ApdInitializationCallback {
    private final int kind;
    public AdInitializationCallback(int i) {
        this.kind = i;
    }

    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List errors) {
        // Nothing to do once the ad SDK has finished initializing
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
