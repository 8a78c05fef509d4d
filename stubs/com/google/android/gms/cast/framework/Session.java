// Stand-in for the Google Cast framework (needs Play services on a device): a session with a cast device.
// None is ever started here.
package com.google.android.gms.cast.framework;

public abstract class Session {
    Session() {
    }

    public abstract boolean isConnected();
}
