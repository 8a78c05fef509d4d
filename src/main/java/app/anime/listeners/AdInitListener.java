/*
 * Receives the Appodeal SDK's initialization-finished callback and takes no action, ignoring the
 * error list it is given.
 */
package app.anime.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdInitListener implements ApdInitializationCallback {

    @Override
    public final void onInitializationFinished(List errors) {
    }
}
