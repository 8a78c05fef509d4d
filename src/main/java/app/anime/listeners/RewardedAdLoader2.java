/*
 * An AdMob load callback that stores a loaded rewarded ad on the activity, where the reward dialog
 * reads it. On failure it stores null, so the dialog reports the ad as not ready.
 */
package app.anime.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class RewardedAdLoader2 extends RewardedAdLoadCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdLoader2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        final AnimeDetailsActivity mActivity = this.activity;
        mActivity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        final AnimeDetailsActivity mActivity = this.activity;
        
        // Replaces any ad held before.
        mActivity.rewardedAd = ad;
    }
}
