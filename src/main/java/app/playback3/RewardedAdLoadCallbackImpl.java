/*
 * Load callback for a rewarded ad that keeps the result in the gmsRewardedAd field of the episodes
 * adapter, which it reaches through the view holder.
 */
package app.playback3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Stores the loaded rewarded ad on the episodes adapter, or clears it when loading fails. */
public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {

    public final EpisodesAdapter.EpisodeViewHolder owner;

    public RewardedAdLoadCallbackImpl(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError load) {
        // Setting null on failure also drops any ad loaded earlier, so code reading the field must
        // expect null.
        owner.adapter.gmsRewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        owner.adapter.gmsRewardedAd = ad;
    }
}
