// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

public final class b6_2 {
    public static void c(b6_2 target) {
    }

    public static void d(b6_2 target) {
    }

    public static void e(b6_2 target) {
    }
}
