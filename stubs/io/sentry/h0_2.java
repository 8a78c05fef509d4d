// Stand-in for the Sentry crash-reporting SDK (not available here): scope interface handed to scope callbacks by SDK code.

package io.sentry;

import io.sentry.android.core.internal.gestures.d_2;
import io.sentry.protocol.User;

public interface h0_2 {
    User getUser();

    void p(d_2 listener);
}
