// Stand-in for the Criteo ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.criteo.publisher.model;

public final class f_2 {
    public static void a(f_2 target) {
    }
}
