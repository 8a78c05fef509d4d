/*
 * Appodeal rewarded-video callbacks for one episode on EpisodeDetailsActivity. Only a finished
 * video starts the episode; load, show, click, close and expiry events change nothing.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeRewardCallbacks implements RewardedVideoCallbacks {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeRewardCallbacks(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        int color = EpisodeDetailsActivity.counter;
        // The reward amount and name are ignored; finishing the video is the only condition. A
        // video closed before it finishes never reaches this call.
        activity.startEpisode(episode);
    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }
}
