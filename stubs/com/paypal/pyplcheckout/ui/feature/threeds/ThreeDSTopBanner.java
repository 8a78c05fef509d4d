// Stand-in for the PayPal Checkout SDK (not available here): the 3-D Secure banner state.
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
