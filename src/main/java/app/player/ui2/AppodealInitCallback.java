/*
 * Receives the Appodeal initialization-finished callback and takes no action on the result list it
 * is given.
 */
package app.player.ui2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int viewType = LiveTvAdapter.LiveTvViewHolder.viewType;
    }
}
