// Stand-in for the Sentry crash-reporting SDK (not available here): obfuscated reader used only from SDK code paths; reads nothing.

package io.sentry;

public class v0_2 {
    public Object p() {
        return null;
    }

    public Object q() {
        return null;
    }

    public Object r() {
        return null;
    }
}
