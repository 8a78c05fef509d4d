// Stand-in for the PayPal Checkout SDK (not available here): a country picker event.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public class CountryPickerEvent {
}
