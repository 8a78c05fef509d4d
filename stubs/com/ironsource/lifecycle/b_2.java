// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource.lifecycle;

public final class b_2 {
    public static void e(b_2 target) {
    }
}
