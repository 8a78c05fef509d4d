// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

public final class mg_2 {
    public static void d(mg_2 target) {
    }
}
