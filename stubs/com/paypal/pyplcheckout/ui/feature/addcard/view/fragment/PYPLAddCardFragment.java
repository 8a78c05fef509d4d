// Stand-in for the PayPal Checkout SDK (not available here): the add-card page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;

public class PYPLAddCardFragment extends Fragment {
    public static void o(PYPLAddCardFragment target, AddCardAlertViewState addCardAlertViewState) {
    }
}
