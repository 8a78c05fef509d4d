// Stand-in for the Sentry crash-reporting SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package io.sentry.cache;

public final class b_2 {
    public static void a(Object options, String directory, String fileName) {
    }

    public static void c(Object options, String value, String directory, String fileName) {
    }
}
