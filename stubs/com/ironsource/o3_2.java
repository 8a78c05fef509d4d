// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class o3_2 {
    public static void e(hj_2 target) {
    }
}
