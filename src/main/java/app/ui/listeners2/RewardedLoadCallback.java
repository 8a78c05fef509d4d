/*
 * Stores the result of loading a rewarded ad on the CommentController. A loaded ad replaces
 * rewardedAd, and a failure sets it to null, so code reading that field finds no ad ready.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final CommentController presenter;

    public RewardedLoadCallback(CommentController commentController) {
        super();
        this.presenter = commentController;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.presenter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        CommentController commentController = this.presenter;
        commentController.rewardedAd = rewardedAd;
    }
}
