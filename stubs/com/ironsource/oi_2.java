// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

public final class oi_2 {
    public static void b(InitListener listener, zp_2 value) {
    }

    public static void c(InitListener listener) {
    }
}
