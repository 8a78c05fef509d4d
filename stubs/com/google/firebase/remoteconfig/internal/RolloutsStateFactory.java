// Stand-in for Firebase Remote Config (not available here): builds the rollouts state of a config set.
// The containers here carry no rollouts, so the state is empty.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.HashSet;

public class RolloutsStateFactory {
    public RolloutsState a(ConfigContainer container) throws FirebaseRemoteConfigException {
        if (container == null) {
            throw new FirebaseRemoteConfigException("No config to read rollouts from.");
        }
        return new RolloutsState(new HashSet<>());
    }
}
