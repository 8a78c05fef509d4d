/*
 * Load callback for a Google Mobile Ads rewarded ad. On success it stores the ad in the fragment's
 * rewardedAd field, and on failure it sets that field to null, so the field holds either a loaded
 * ad or null.
 */
package app.playback2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.playback2.DetailsFragment.DetailsHolder;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final DetailsHolder holder;

    public RewardedAdLoadListener(DetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        holder.fragment.rewardedAd = null;
        holder.fragment.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        holder.fragment.getClass();
        holder.fragment.rewardedAd = rewardedAd;
    }
}
