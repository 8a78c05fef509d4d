// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class ek_2 {
    public static void g(ek_2 target, LevelPlayAdInfo info) {
    }
}
