// Stand-in for the RenlaRix ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.renlarix.sdk.mraid;

import android.view.View;

public final class MraidAdRenderer {
    public static void c(MraidAdRenderer renderer, View view) {
    }

    public static void g(MraidAdRenderer renderer, Throwable error) {
    }
}
