// Stand-in for the PayPal auth SDK (not available here): the split log-in page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;
import androidx.fragment.app.Fragment;

public class SplitLoginFragment extends Fragment {
    public static void n(SplitLoginFragment target, View view) {
    }

    public static void o(SplitLoginFragment target, View view) {
    }

    public static void p(SplitLoginFragment target, View view) {
    }
}
