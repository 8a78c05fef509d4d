// Stand-in for the Wortise ad SDK (not available here): rewarded ad; loads never fill and showing fails.

package com.wortise.ads.rewarded;

import android.content.Context;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.models.Reward;

public class RewardedAd {
    private final String adUnitId;
    private Listener listener;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** No fill: the listener (if one is set) is told the load failed. */
    public void loadAd() {
        if (listener != null) {
            listener.onRewardedFailedToLoad(this, AdError.NO_FILL);
        }
    }

    /** Nothing is loaded, so the listener (if one is set) is told showing failed. */
    public void showAd() {
        if (listener != null) {
            listener.onRewardedFailedToShow(this, AdError.NO_FILL);
        }
    }

    public interface Listener {
        void onRewardedClicked(RewardedAd ad);

        void onRewardedCompleted(RewardedAd ad, Reward reward);

        void onRewardedDismissed(RewardedAd ad);

        void onRewardedFailedToLoad(RewardedAd ad, AdError error);

        void onRewardedFailedToShow(RewardedAd ad, AdError error);

        void onRewardedImpression(RewardedAd ad);

        void onRewardedLoaded(RewardedAd ad);

        void onRewardedShown(RewardedAd ad);
    }
}
