// Stand-in for the PayPal auth SDK (not available here): the one-time-code log-in page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;
import androidx.fragment.app.Fragment;

public class OtpLoginFragment extends Fragment {
    public static void n(OtpLoginFragment target, View view) {
    }

    public static void o(OtpLoginFragment target, View view) {
    }

    public static void q(OtpLoginFragment target, View view) {
    }

    public static void r(OtpLoginFragment target, View view) {
    }

    public static void s(OtpLoginFragment target, View view) {
    }
}
