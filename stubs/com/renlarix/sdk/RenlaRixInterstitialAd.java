// Stand-in for the RenlaRix ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.renlarix.sdk;

public final class RenlaRixInterstitialAd {
    public static void c(RenlaRixInterstitialAd ad) {
    }

    public static void e(RenlaRixInterstitialAd ad, String value) {
    }
}
