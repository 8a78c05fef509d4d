/*
 * An AdMob full-screen callback for a rewarded ad. It clears the activity's rewardedAd once the ad
 * is dismissed or fails to show. After a dismissal it requests a new rewarded ad, and
 * RewardedAdLoader2 stores the load result back on the activity.
 */
package app.anime.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class RewardedAdFullScreenCallback extends FullScreenContentCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdFullScreenCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        final AnimeDetailsActivity mActivity = this.activity;
        // Cleared before reloading, so until the new ad arrives the reward dialog sees null and
        // shows its not-ready toast.
        mActivity.rewardedAd = null;

        final AdRequest adRequest = new AdRequest.Builder().build();
        final String id = mActivity.settingsManager.getSettings().getAdmobRewardedUnitId();

        RewardedAd.load(mActivity, id, adRequest, new RewardedAdLoader2(mActivity));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad without requesting a replacement.
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
