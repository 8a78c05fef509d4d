// Stand-in for the Mintegral ad SDK (not available here): obfuscated logger; writes to the Android log.

package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class aa_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
