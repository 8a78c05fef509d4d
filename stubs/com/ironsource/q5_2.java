// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class q5_2 {
    public static void J(q5_2 target) {
    }

    public static void K(q5_2 target) {
    }
}
