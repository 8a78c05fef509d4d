// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): error reported when no ad is available.

package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "IronSourceError(" + message + ")";
    }
}
