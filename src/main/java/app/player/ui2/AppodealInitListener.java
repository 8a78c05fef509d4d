/*
 * Receives Appodeal's initialization-finished callback; the error list passed in is never examined
 * and no action follows.
 */
package app.player.ui2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public void onInitializationFinished(List errors) {
        int type = EpisodesAdapter.EpisodeViewHolder.TYPE;
    }
}
