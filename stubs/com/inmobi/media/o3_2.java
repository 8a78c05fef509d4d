// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import android.content.Context;
import android.view.WindowInsets;

public final class o3_2 {
    public static void a(WindowInsets insets, Context context) {
    }
}
