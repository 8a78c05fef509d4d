// Stand-in for the Sentry crash-reporting SDK (not available here): holder of the session callback interface implemented by app classes for SDK code.

package io.sentry;

public final class a2_2 {
    public interface b_2 {
        void a(d4_2 session);
    }
}
