// Stand-in for the Sentry crash-reporting SDK (not available here): type named by SDK code paths; carries no behaviour.

package io.sentry;

public interface k_2 {
    void a(n0_2 value);
}
