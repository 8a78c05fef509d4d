// Stand-in for the Sentry crash-reporting SDK (not available here): obfuscated hint lookup used only from SDK code paths; finds nothing.

package io.sentry.util;

import io.sentry.v_2;

public final class c_2 {
    public static Object b(v_2 hint) {
        return null;
    }
}
