// Stand-in for the Google Cast framework (needs Play services on a device): the session manager.
// No cast device is ever found here, so there is never a current session.
package com.google.android.gms.cast.framework;

public class SessionManager {
    SessionManager() {
    }

    public CastSession getCurrentCastSession() {
        return null;
    }
}
