// Stand-in for Firebase Remote Config (not available here): hands rollouts state to subscribers.
// a builds the state, b is the executor subscribers are told on, c the subscribers.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public final RolloutsStateFactory a = new RolloutsStateFactory();
    public final Executor b;
    public final Set<RolloutsStateSubscriber> c = new CopyOnWriteArraySet<>();

    public RolloutsStateSubscriptionsHandler(Executor executor) {
        this.b = executor;
    }
}
