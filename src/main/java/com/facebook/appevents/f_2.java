package com.facebook.appevents;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Outlined call the screens make before playing: the cast session currently connected, or null.
 */
public final class f_2 {

    private f_2() {
    }

    public static CastSession d(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
