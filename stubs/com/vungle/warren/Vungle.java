// Stand-in for the Vungle ad SDK (not available here): SDK entry point; initialisation succeeds, loads never fill and playing fails.

package com.vungle.warren;

import android.content.Context;
import com.vungle.warren.error.VungleException;

public final class Vungle {
    private Vungle() {
    }

    /** Reports a finished initialisation straight away. */
    public static void init(String appId, Context context, InitCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** No fill: the callback is told the load failed. */
    public static void loadAd(String placementId, b0_2 callback) {
        if (callback != null) {
            callback.a(new VungleException("No fill"), placementId);
        }
    }

    /** Nothing is loaded, so the callback is told playing failed. */
    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        if (callback != null) {
            callback.a(new VungleException("No ad loaded"), placementId);
        }
    }
}
