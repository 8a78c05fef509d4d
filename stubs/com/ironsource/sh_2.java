// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class sh_2 {
    public static void b(sh_2 target, IronSourceError error) {
    }
}
