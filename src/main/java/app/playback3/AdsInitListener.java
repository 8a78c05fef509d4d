/*
 * Serves as the completion callback for an ad SDK's initialization, reading EpisodeListHandler's
 * static initCount when it finishes.
 */
package app.playback3;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AdsInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List errors) {

        int initCount = EpisodeListFragment.EpisodeListHandler.initCount;
    }
}
