// Stand-in for the Sentry crash-reporting SDK (not available here): session object used only from SDK code paths; it never changes state.

package io.sentry;

import java.util.Date;

public class d4_2 {
    public b_2 i = b_2.Ok;

    /** Reports that nothing changed. */
    public boolean c(b_2 status, String userAgent, boolean crashed, String abnormalMechanism) {
        return false;
    }

    public void b(Date timestamp) {
    }

    public enum b_2 {
        Ok,
        Crashed,
        Abnormal
    }
}
