// Stand-in for the Sentry crash-reporting SDK (not available here): scope object read only from SDK code paths; holds nothing.

package io.sentry;

import io.sentry.protocol.l_2;
import io.sentry.protocol.p_2;

public class j3_2 {
    public l_2 f;

    public p_2 b() {
        return null;
    }

    public boolean c() {
        return false;
    }
}
