// Stand-in for the RenlaRix ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.renlarix.sdk;

public final class RenlaRixOmniAd {
    public static void c(RenlaRixOmniAd ad) {
    }

    public static void g(RenlaRixOmniAd ad) {
    }
}
