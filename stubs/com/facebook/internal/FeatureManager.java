// Stand-in for the Facebook SDK (not available here): feature flags.
// Callback is told when a feature check completes.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
