// Stand-in for the Sentry crash-reporting SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package io.sentry.android.core;

import io.sentry.m0_2;

public final class ActivityLifecycleIntegration {
    public static void f(m0_2 first, m0_2 second) {
    }
}
