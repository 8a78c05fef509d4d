// Stand-in for the Appodeal ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appodeal.ads;

import org.json.JSONObject;

public final class l1_2 {
    public static void a(l1_2 target) {
    }

    public static void a(l1_2 target, JSONObject json) {
    }
}
