// Stand-in for the Sentry crash-reporting SDK (not available here): scope callback interface implemented by app classes for SDK code.

package io.sentry;

public interface b2_2 {
    void d(h0_2 scope);
}
