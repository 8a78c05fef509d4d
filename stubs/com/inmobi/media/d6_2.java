// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

public class d6_2 {
    public static void a(d6_2 target) {
    }

    public static void a(d6_2 target, int position) {
    }

    public static void b(d6_2 target) {
    }

    public static void b(d6_2 target, String value) {
    }

    public static void d(d6_2 target, String first, String second) {
    }
}
