/*
 * Receives the result of loading a rewarded ad for an episode row and keeps it on the row's
 * adapter. A loaded ad replaces adapter.rewardedAd, and a failed load sets it to null, so code
 * reading the field sees either the latest ad or none.
 */
package app.playback3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob
 */
public final class RewardedAdLoader2 extends RewardedAdLoadCallback {

    public final EpisodeAdapter.EpisodeViewHolder viewHolder;

    public RewardedAdLoader2(EpisodeAdapter.EpisodeViewHolder holder) {
        super();
        this.viewHolder = holder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {

        EpisodeAdapter adapter = this.viewHolder.adapter;

        adapter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        EpisodeAdapter.EpisodeViewHolder holder = this.viewHolder;

        holder.adapter.rewardedAd = ad;
    }
}
