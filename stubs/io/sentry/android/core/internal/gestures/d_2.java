// Stand-in for the Sentry crash-reporting SDK (not available here): scope listener created by an SDK branch; does nothing.

package io.sentry.android.core.internal.gestures;

import io.sentry.h0_2;

public final class d_2 {
    public d_2(e_2 target, h0_2 scope) {
    }
}
