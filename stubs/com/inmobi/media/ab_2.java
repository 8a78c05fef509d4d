// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

public final class ab_2 {
    public static void b(ab_2 target) {
    }

    public static void c(ab_2 target) {
    }
}
