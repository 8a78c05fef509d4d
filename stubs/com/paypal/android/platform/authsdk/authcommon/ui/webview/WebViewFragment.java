// Stand-in for the PayPal auth SDK (not available here): the web log-in page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.view.View;
import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {
    public static void n(WebViewFragment target, Boolean value) {
    }

    public static void o(WebViewFragment target, Boolean value) {
    }

    public static void p(WebViewFragment target, Boolean value) {
    }

    public static void q(WebViewFragment target, Boolean value) {
    }
}
