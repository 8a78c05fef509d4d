// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

public final class q1_2 {
    public static final class a_2 {
        public static void f(a_2 target, String value) {
        }
    }
}
