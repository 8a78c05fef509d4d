// Stand-in for the PayPal Checkout SDK (not available here): the country picker page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment extends Fragment {
    public static void n(PYPLCountryPickerFragment target, CountryPickerEvent countryPickerEvent) {
    }
}
