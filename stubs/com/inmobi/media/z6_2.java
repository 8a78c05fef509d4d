// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import android.content.Context;

public final class z6_2 {
    public static void a(z6_2 target, Context context) {
    }
}
