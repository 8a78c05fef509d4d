// Stand-in for the RenlaRix ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.renlarix.sdk;

public final class RenlaRixBannerAd {
    public static void b(RenlaRixBannerAd ad) {
    }

    public static void e(RenlaRixBannerAd ad) {
    }
}
