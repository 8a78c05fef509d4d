// Stand-in for the PayPal Checkout SDK (not available here): the native log-in page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;
import androidx.fragment.app.Fragment;

public class NativeAuthParentFragment extends Fragment {
    public static void o(NativeAuthParentFragment target, View view) {
    }
}
