// Stand-in for the Wortise ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.wortise.ads.rewarded.modules;

public final class b_2 {
    public static void a(b_2 target) {
    }
}
