// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public final class kk_2 {
    public static void b(LevelPlayInitListener listener, yj_2 value) {
    }
}
