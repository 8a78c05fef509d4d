/*
 * Load callback for a rewarded ad on SerieDetailsActivity: a loaded ad is stored in rewardedAd and
 * a failure clears it.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardedLoadCallback extends RewardedAdLoadCallback {
    public final SerieDetailsActivity activity;

    public SerieRewardedLoadCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        activity.rewardedAd = null;
        // This throws NullPointerException if activity is null; the field was already written
        // before it.
        activity.getClass();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.getClass();
        activity.rewardedAd = rewardedAd;
    }
}
