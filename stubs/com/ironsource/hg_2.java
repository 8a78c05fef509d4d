// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.ironsource;

import android.view.View;

public final class hg_2 {
    public static void b(hg_2 target, b_2 value, View view) {
    }

    public static final class b_2 {
    }
}
