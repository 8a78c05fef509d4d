// Stand-in for the AppLovin SDK (not available here): extractor-factory interface implemented by an app class for SDK code.

package com.applovin.impl;

import android.net.Uri;
import java.util.List;
import java.util.Map;

public interface o8_2 {
    k8_2[] a();

    k8_2[] a(Uri uri, Map<String, List<String>> responseHeaders);
}
