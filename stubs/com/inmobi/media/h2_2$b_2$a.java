// Stand-in for the InMobi ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.inmobi.media;

import android.webkit.WebView;

public final class h2_2$b_2$a {
    public static void a(WebView webView) {
    }
}
