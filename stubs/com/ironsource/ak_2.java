// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;

public final class ak_2 {
    public static void j(ak_2 target) {
    }

    public static void n(ak_2 target) {
    }

    public static void q(ak_2 target, Activity activity, String placement) {
    }

    public static void s(ak_2 target, LevelPlayAdError error) {
    }
}
