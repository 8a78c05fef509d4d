/*
 * Rewarded-video callbacks from the Appodeal SDK for the anime details screen. Only the finished
 * callback acts: it passes the stored history and media to the activity's onAdRewarded. Every
 * other event, including load failure, show failure, expiry and closing early, does nothing here.
 */
package app.anime.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class RewardedVideoListener implements RewardedVideoCallbacks {

    public final History history;
    public final Media media;
    public final AnimeDetailsActivity activity;

    public RewardedVideoListener(AnimeDetailsActivity discord, History history, Media media) {
        this.activity = discord;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    /**
     * The reward amount and name from the SDK are not passed on; only the stored history and media
     * are.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        activity.onAdRewarded(history, media);
    }
}
