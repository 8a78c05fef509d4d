// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

public final class sg_2 {
    public static void p(sg_2 target) {
    }

    public static void s(sg_2 target) {
    }
}
