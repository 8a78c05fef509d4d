/*
 * Receives the result of loading a rewarded ad for the episode list and keeps it on the handler's
 * fragment. A loaded ad is stored in fragment.rewardedAd, and a failure clears that field to null,
 * so readers see either the latest ad or nothing.
 */
package app.playback3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob
 */
public final class RewardedAdLoaderPlayer extends RewardedAdLoadCallback {

    public final EpisodeListFragment.EpisodeListHandler handler;

    public RewardedAdLoaderPlayer(EpisodeListFragment.EpisodeListHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {

        EpisodeListFragment fragment = this.handler.fragment;

        fragment.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        EpisodeListFragment.EpisodeListHandler holder = this.handler;

        holder.fragment.rewardedAd = ad;
    }
}
