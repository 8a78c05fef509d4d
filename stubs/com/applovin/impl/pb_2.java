// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

import com.applovin.impl.sdk.j_2;

public final class pb_2 {
    public static void c(j_2 sdk) {
    }
}
