// Stand-in for the RenlaRix ad SDK (not available here): error logger; writes to the Android log.

package com.renlarix.sdk;

import android.util.Log;

public final class StabilityHelper {
    public static void logException(String message, Throwable throwable) {
        Log.w("StabilityHelper", message, throwable);
    }
}
