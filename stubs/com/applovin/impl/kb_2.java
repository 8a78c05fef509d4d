// Stand-in for the AppLovin SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.applovin.impl;

public final class kb_2 {
    public static void a(kb_2 target) {
    }

    public static void f(kb_2 target) {
    }
}
