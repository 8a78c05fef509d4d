// Stand-in for Firebase (not available here): the shared Firebase executors (a lazily made scheduled executor).
package com.google.firebase.concurrent;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorsRegistrar {
    private static ScheduledExecutorService scheduler;

    public static final Provider<ScheduledExecutorService> c = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (scheduler == null) {
                scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "Firebase Scheduler");
                    t.setDaemon(true);
                    return t;
                });
            }
            return scheduler;
        }
    };
}
