/*
 * Continues episode playback after a rewarded ad. When the ad is dismissed, it starts loading a
 * new ad on the adapter's rewardedAd field, then fetches and plays the episode through the
 * holder's loadAdThenPlay. Every other ad callback does nothing, so only dismissal leads on to
 * playback.
 */
package app.playback3;

import androidx.annotation.NonNull;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdDismissListener implements RewardedAd.Listener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    /**
     * The row position, handed on to loadAdThenPlay.
     */
    public final int position;

    public RewardedAdDismissListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes latestEpisodes, int position) {
        this.holder = episodeViewHolder;
        this.episode = latestEpisodes;
        this.position = position;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        // Reloads the adapter's rewarded ad before continuing; the adapter's field must already
        // hold an instance, since it is used without a null check.
        episodeViewHolder.outer().rewardedAd.loadAd();
        episodeViewHolder.loadAdThenPlay(this.episode, this.position);
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
