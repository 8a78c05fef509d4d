// Stand-in for the PayPal Checkout SDK (not available here): a billing agreements header state.
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public class BaInfoHeaderState {
}
