// Stand-in for the InMobi ad SDK (not available here): obfuscated controller internals used only from SDK code paths; no session, does nothing.

package com.inmobi.ads.controllers;

import org.json.JSONObject;

public final class a_2 {
    public static String j() {
        return "";
    }

    public static void a(a_2 controller, JSONObject json) {
    }
}
