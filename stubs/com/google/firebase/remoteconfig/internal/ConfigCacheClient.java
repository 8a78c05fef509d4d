// Stand-in for Firebase Remote Config (not available here): a cached config set.
// c is the cached task, b the storage behind it, b() reads the set.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public final ConfigStorageClient b = new ConfigStorageClient();
    public Task<ConfigContainer> c;

    public synchronized Task<ConfigContainer> b() {
        if (c == null) {
            c = Tasks.forResult(b.read());
        }
        return c;
    }

    public synchronized void put(ConfigContainer container) {
        b.write(container);
        c = Tasks.forResult(container);
    }
}
