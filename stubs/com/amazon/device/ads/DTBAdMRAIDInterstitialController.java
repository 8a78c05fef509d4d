// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.amazon.device.ads;

public final class DTBAdMRAIDInterstitialController {
    public static void e(DTBAdMRAIDInterstitialController controller) {
    }

    public static void f(DTBAdMRAIDInterstitialController controller) {
    }

    public static void g(DTBAdMRAIDInterstitialController controller) {
    }
}
