// Stand-in for the PayPal Checkout SDK (not available here): the cancel view model; State is its state.
package com.paypal.pyplcheckout.ui.feature.cancel;

import androidx.lifecycle.ViewModel;

public class CancelViewModel extends ViewModel {
    public static class State {
    }
}
