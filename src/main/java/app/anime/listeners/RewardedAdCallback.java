/*
 * Records the outcome of a rewarded ad load on the owning EpisodeListAdapter. A loaded ad replaces
 * the adapter's rewardedAd field, and a failed load sets it to null, so the field holds either the
 * latest successful load or nothing.
 */
package app.anime.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
   public final EpisodeListAdapter owner;

   public RewardedAdCallback(EpisodeListAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
      this.owner.rewardedAd = null;
   }

   @Override
   public final void onAdLoaded(@NonNull RewardedAd ad) {
      this.owner.rewardedAd = ad;
   }
}
