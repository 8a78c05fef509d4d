// Stand-in for the PayPal Checkout SDK (not available here): an address review state.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
