// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.amazon.aps.shared.util;

public final class ApsAsyncUtil {
    public static void a(ApsExecutionListener listener, ApsResult result, Object value) {
    }

    public static void b(ApsReturnRunnable runnable, ApsExecutionListener listener) {
    }

    public static void c(ApsReturnRunnable runnable, ApsExecutionListener listener) {
    }

    public static void d(ApsReturnRunnable runnable, ApsExecutionListener listener) {
    }

    public static Object e(Object target) {
        return null;
    }

    public interface ApsReturnRunnable {
        Object run_2();
    }

    public interface ApsExecutionListener {
    }
}
