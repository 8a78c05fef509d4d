/*
 * Ad load callback that stores its outcome on a MovieDetailsActivity. A loaded RewardedAd goes
 * into the activity's rewardedAd field, and a failed load sets that field to null. Each callback
 * overwrites the field, so it holds only the latest result.
 */
package app.details;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

public final class TrailerAdLoadCallback extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public TrailerAdLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing the field means a failed load leaves no earlier ad behind in it.
        this.activity.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        MovieDetailsActivity activity = this.activity;
        activity.rewardedAd = rewardedAd;
    }
}
