// Stand-in for the PayPal Checkout SDK (not available here): the log-in view model.
// TokenToCodeTransferState is its token-exchange state.
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

import androidx.lifecycle.ViewModel;

public class AuthViewModel extends ViewModel {
    public static class TokenToCodeTransferState {
    }
}
