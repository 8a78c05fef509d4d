// Stand-in for the Appodeal ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.appodeal.ads.adapters.iab.unified;

import java.net.URLConnection;

public final class i_2 {
    public static void a(URLConnection connection, String value, a_2 params) {
    }
}
