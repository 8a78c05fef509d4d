// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

import android.content.Context;

public final class yp_2 {
    public static void c(Context context, String value) {
    }

    public static void h(b_2 target) {
    }

    public static final class b_2 {
    }
}
