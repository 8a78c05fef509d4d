// Stand-in for the PayPal Checkout SDK (not available here): the checkout sheet's home page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment extends Fragment {
    public static void onAddCardAlert(HomeFragment target, AddCardAlertViewState addCardAlertViewState) {
    }

    public static void onAddCardNavigation(HomeFragment target, AddCardNavigation addCardNavigation) {
    }

    public static void onThreeDSBanner(HomeFragment target, ThreeDSTopBanner threeDSTopBanner) {
    }
}
