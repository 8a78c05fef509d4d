// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import android.view.View;

public final class s7_2 {
    public static void a(s7_2 target, View view) {
    }
}
