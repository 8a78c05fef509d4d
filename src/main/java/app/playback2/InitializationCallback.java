/*
 * Callback for the ads SDK's initialization. On completion it only reads the static
 * DetailsHolder.lastIndex and returns.
 */
package app.playback2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class InitializationCallback implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
        // Initialization errors are not handled.
        int lastIndex = DetailsFragment.DetailsHolder.lastIndex;
    }
}
