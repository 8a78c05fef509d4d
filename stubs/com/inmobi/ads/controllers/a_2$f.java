// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.ads.controllers;

public final class a_2$f {
    public static void b(a_2 controller) {
    }
}
