// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

public final class js_2 {
    public static void b(js_2 target) {
    }
}
