// Stand-in for the Appodeal ad SDK (not available here): connection callback interface implemented by an app class for SDK code.

package com.appodeal.ads.adapters.iab.unified;

import java.net.URLConnection;

public interface d_2 {
    void a(URLConnection connection, String value, a_2 params);
}
