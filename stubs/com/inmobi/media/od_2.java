// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

public final class od_2 {
    public static void a(od_2 target) {
    }
}
