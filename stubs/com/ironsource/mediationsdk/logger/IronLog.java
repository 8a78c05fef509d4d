// Stand-in for the IronSource (LevelPlay) ad SDK (not available here): SDK logger; writes to the Android log.

package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronLog", message);
    }
}
