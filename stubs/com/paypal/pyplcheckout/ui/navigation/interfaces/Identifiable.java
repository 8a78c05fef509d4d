// Stand-in for the PayPal Checkout SDK (not available here): a page that can be navigated to.
package com.paypal.pyplcheckout.ui.navigation.interfaces;

public interface Identifiable {
}
