// Stand-in for the Wortise ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.wortise.ads;

public final class n6_2 {
    public static void b(n6_2 target) {
    }
}
