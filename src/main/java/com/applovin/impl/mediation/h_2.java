package com.applovin.impl.mediation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

/**
 * App lambda: remote config's activation step (MultiCallbackAdapter.then), run once the fetched
 * and the active sets are read. A fetched set that is not the active one becomes active (result
 * true); otherwise nothing changes (false).
 */
public final class h_2 implements Continuation<List<Task<?>>, Task<Boolean>> {

    public final FirebaseRemoteConfig config;
    public final Task<ConfigContainer> fetchedTask;
    public final Task<ConfigContainer> activeTask;

    public h_2(FirebaseRemoteConfig config, Task<ConfigContainer> fetchedTask, Task<ConfigContainer> activeTask) {
        this.config = config;
        this.fetchedTask = fetchedTask;
        this.activeTask = activeTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = fetchedTask.getResult();
        ConfigContainer active = activeTask.isSuccessful() ? activeTask.getResult() : null;
        if (fetched == active) {
            return Tasks.forResult(false);
        }
        config.e.put(fetched);
        return Tasks.forResult(true);
    }
}
