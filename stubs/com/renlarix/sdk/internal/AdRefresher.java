// Stand-in for the RenlaRix ad SDK (not available here): holder of the refresh listener interface implemented by an app class for SDK code.

package com.renlarix.sdk.internal;

public final class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }
}
