// Stand-in for the Appodeal ad SDK (not available here): obfuscated segment checks used only from SDK code paths; nothing matches.

package com.appodeal.ads.segments;

public final class d_2 {
    public static boolean f(i_2 segment, Object value) {
        return false;
    }

    public static boolean g(i_2 segment, Object value) {
        return false;
    }
}
