// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.unity3d.ironsourceads.rewarded;

import com.ironsource.qk_2;

public final class RewardedAdLoader {
    public static void b(qk_2 target) {
    }
}
