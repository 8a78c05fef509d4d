// Stand-in for the Appodeal ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appodeal.ads;

public final class i_2 {
    public static void a(j_2.a_2 target, p_2 value) {
    }
}
