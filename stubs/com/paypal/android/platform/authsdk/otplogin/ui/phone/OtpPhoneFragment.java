// Stand-in for the PayPal auth SDK (not available here): the phone-number page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;
import androidx.fragment.app.Fragment;

public class OtpPhoneFragment extends Fragment {
    public static void o(OtpPhoneFragment target, View view) {
    }

    public static void r(OtpPhoneFragment target, View view) {
    }

    public static void s(OtpPhoneFragment target, View view) {
    }
}
