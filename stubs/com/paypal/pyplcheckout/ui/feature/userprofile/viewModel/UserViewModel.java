// Stand-in for the PayPal Checkout SDK (not available here): the view model of the user profile.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.userprofile.viewModel;

import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class UserViewModel extends ViewModel {
    public static void b(UserViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void d(UserViewModel target, EventType eventType, ResultData resultData) {
    }
}
