// Stand-in for the Appodeal ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

public final class f_2 {
    public static void a(f_2 target, View view) {
    }

    public static void b(f_2 target, View view) {
    }
}
