// Stand-in for the Appodeal ad SDK (not available here): SDK entry point; initialisation completes with no errors, ads never load and nothing is shown.

package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import com.appodeal.ads.initializing.ApdInitializationCallback;
import java.util.Collections;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    /** Reports a finished initialisation, with an empty error list, straight away. */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        if (callback != null) {
            callback.onInitializationFinished(Collections.emptyList());
        }
    }

    /** Nothing is loaded, so nothing is shown. */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void destroy(int adTypes) {
    }
}
