// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

import android.view.View;

public final class p9_2 {
    public static void h(p9_2 target) {
    }

    public static void l(p9_2 target, View view) {
    }
}
