// Stand-in for the PayPal Checkout SDK (not available here): a balance row state.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailableBalanceState {
}
