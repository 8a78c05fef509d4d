// Stand-in for Firebase Remote Config (not available here): the stored copy of a config set (kept in memory here).
// a() clears it.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    private ConfigContainer stored;

    synchronized void write(ConfigContainer container) {
        stored = container;
    }

    synchronized ConfigContainer read() {
        return stored;
    }

    public synchronized void a() {
        stored = null;
    }
}
