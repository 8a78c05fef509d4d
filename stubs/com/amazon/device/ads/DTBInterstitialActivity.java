// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.amazon.device.ads;

public final class DTBInterstitialActivity {
    public static void a(DTBInterstitialActivity activity) {
    }
}
