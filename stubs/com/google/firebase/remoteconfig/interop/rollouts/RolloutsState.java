// Stand-in for Firebase Remote Config (not available here): the rollouts a config set takes part in.
package com.google.firebase.remoteconfig.interop.rollouts;

import java.util.Collections;
import java.util.Set;

public class RolloutsState {
    private final Set<String> rolloutIds;

    public RolloutsState(Set<String> rolloutIds) {
        this.rolloutIds = Collections.unmodifiableSet(rolloutIds);
    }
}
