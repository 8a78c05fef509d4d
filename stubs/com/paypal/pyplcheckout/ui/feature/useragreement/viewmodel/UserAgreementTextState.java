// Stand-in for the PayPal Checkout SDK (not available here): a user agreement text state.
package com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel;

public class UserAgreementTextState {
}
