// Stand-in for the Google Cast framework (needs Play services on a device): a cast session.
// No cast device exists here, so none is ever made.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class CastSession extends Session {
    CastSession() {
    }

    public abstract RemoteMediaClient getRemoteMediaClient();
}
