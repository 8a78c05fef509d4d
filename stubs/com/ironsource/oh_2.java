// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class oh_2 {
    public static void e(oh_2 target) {
    }

    public static void f(oh_2 target) {
    }

    public static void g(oh_2 target) {
    }
}
