// Stand-in for the AppLovin SDK (not available here): obfuscated mapping helpers used only from SDK code paths; map to nothing.

package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl_2;
import org.json.JSONArray;

public final class b_2 {
    public static Object B(tl_2 value) {
        return null;
    }

    public static Object I(tl_2 value) {
        return null;
    }

    public static Object O(b_2 ad, JSONArray array) {
        return null;
    }
}
