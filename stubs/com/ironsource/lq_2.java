// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class lq_2 {
    public static void b(dq_2 target, IronSourceError error) {
    }

    public static void c(dq_2 target) {
    }

    public static void e(yq_2 target) {
    }

    public static void h(IronSourceError error) {
    }
}
