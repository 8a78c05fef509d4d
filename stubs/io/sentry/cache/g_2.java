// Stand-in for the Sentry crash-reporting SDK (not available here): type named by SDK code paths; carries no behaviour.

package io.sentry.cache;

public class g_2 {
    public Object a;
}
