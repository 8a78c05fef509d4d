// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl.mediation;

import android.app.Activity;

public final class g_2 {
    public static String c(g_2 adapter) {
        return "";
    }

    public static void k(g_2 adapter) {
    }

    public static void t(g_2 adapter, Activity activity) {
    }

    public static void v(g_2 adapter, Activity activity) {
    }
}
