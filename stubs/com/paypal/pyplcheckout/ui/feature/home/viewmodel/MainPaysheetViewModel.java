// Stand-in for the PayPal Checkout SDK (not available here): the checkout sheet's view model.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

public class MainPaysheetViewModel extends ViewModel {
    public static void f(Events events, Status status) {
    }

    public static void g(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void j(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void w(Events events, Status status) {
    }
}
