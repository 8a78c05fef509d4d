// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {
    public static void c(LevelPlayNativeAd ad) {
    }
}
