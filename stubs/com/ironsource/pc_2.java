// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class pc_2 {
    public static void H(pc_2 target) {
    }

    public static void I(pc_2 target) {
    }

    public static void J(pc_2 target) {
    }
}
