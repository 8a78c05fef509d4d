// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

import android.content.Context;

public final class f5_2 {
    public static void c(Context context) {
    }
}
