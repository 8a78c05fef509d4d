// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class kt_2 {
    public static void c(kt_2 target, tn_2 value) {
    }

    public static void d(kt_2 target) {
    }
}
