// Stand-in for the AppLovin SDK (not available here): obfuscated extractor list used only from SDK code paths; lists none.

package com.applovin.impl;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public final class yz {
    public static k8_2[] a(o8_2 factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return new k8_2[0];
    }
}
