// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): SDK entry point; nothing ever loads, and a show request reports that no ad is available.

package com.ironsource.mediationsdk;

import android.content.Context;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    /** No fill: nothing is loaded. */
    public static void loadInterstitial() {
    }

    /** No ad is loaded, so the listener (if one is set) hears that showing failed. */
    public static void showRewardedVideo(String placementName) {
        LevelPlayRewardedVideoListener listener = rewardedVideoListener;
        if (listener != null) {
            listener.onAdShowFailed(new IronSourceError("No ads to show"), null);
        }
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public enum AD_UNIT {
        INTERSTITIAL
    }
}
