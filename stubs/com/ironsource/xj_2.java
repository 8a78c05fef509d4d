// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class xj_2 {
    public static void e(xj_2 target, String value) {
    }

    public static void h(xj_2 target) {
    }

    public static void j(xj_2 target, LevelPlayAdInfo info) {
    }

    public static void l(xj_2 target) {
    }

    public static void p(xj_2 target, LevelPlayAdError error) {
    }
}
