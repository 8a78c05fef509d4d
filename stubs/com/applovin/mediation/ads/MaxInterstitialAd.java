// Stand-in for the AppLovin SDK (not available here): interstitial ad; loading never fills and nothing is shown.

package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    private final String adUnitId;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    /** No fill: nothing is loaded. */
    public void loadAd() {
    }
}
