package app.diagnostics;

import android.util.Log;

/** Debug messages of the browser-tab helpers (app.security). */
public final class DebugLogger {
    private static final String TAG = "DebugLogger";

    private DebugLogger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
