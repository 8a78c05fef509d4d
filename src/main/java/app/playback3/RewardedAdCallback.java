/*
 * Load callback for a Google Mobile Ads rewarded ad. It stores the loaded ad on the checkout
 * handler reached through the router callback, or sets that field to null when loading fails.
 */
package app.playback3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final CheckoutHandler.DetailsRouterCallback holder;

    public RewardedAdCallback(CheckoutHandler.DetailsRouterCallback detailsRouterCallback) {
        this.holder = detailsRouterCallback;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        CheckoutHandler checkoutHandler = this.holder.handler;
        // Setting the field to null on failure drops any previously loaded ad rather than keeping
        // it.
        checkoutHandler.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        CheckoutHandler.DetailsRouterCallback detailsRouterCallback = this.holder;
        detailsRouterCallback.handler.rewardedAd = rewardedAd;
    }
}
