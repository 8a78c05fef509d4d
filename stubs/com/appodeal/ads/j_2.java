// Stand-in for the Appodeal ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appodeal.ads;

public final class j_2 {
    public static void a(j_2 target) {
    }

    public interface a_2 {
    }
}
