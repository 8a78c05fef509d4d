// Stand-in for the RenlaRix ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.renlarix.sdk;

public final class AdmCacheMonitor {
    public static void b(AdmCacheMonitor monitor) {
    }

    public static void c(AdmCacheMonitor monitor) {
    }
}
