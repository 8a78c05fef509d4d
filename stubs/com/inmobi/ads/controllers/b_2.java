// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.ads.controllers;

public final class b_2 {
    public static void a(b_2 controller) {
    }
}
