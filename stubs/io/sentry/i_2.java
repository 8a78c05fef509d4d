// Stand-in for the Sentry crash-reporting SDK (not available here): obfuscated clock helper; returns the current time.

package io.sentry;

import java.util.Date;

public final class i_2 {
    public static Date a() {
        return new Date();
    }
}
