// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class j4_2$c {
    public static void c(j4_2 target, String value, j4_2.d_2 extra) {
    }
}
