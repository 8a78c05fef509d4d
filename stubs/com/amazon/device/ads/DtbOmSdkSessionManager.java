// Stand-in for the Amazon Publisher Services (APS/DTB) ad SDK (not available here): obfuscated internal called only from SDK branches of merged classes; does nothing.

package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

public final class DtbOmSdkSessionManager {
    public static void a(DtbOmSdkSessionManager manager) {
    }

    public static void b(DtbOmSdkSessionManager manager) {
    }

    public static void c(DtbOmSdkSessionManager manager, View view, FriendlyObstructionPurpose purpose) {
    }

    public static void e(DtbOmSdkSessionManager manager) {
    }

    public static void f(Context context) {
    }

    public static void g(DtbOmSdkSessionManager manager) {
    }

    public static void h(DtbOmSdkSessionManager manager) {
    }

    public static void i(DtbOmSdkSessionManager manager, WebView webView) {
    }
}
