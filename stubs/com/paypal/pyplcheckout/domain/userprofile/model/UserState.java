// Stand-in for the PayPal Checkout SDK (not available here): the signed-in PayPal user's state.
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
