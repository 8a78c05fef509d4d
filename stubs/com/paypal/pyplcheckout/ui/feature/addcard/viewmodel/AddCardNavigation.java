// Stand-in for the PayPal Checkout SDK (not available here): an add-card navigation step.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
