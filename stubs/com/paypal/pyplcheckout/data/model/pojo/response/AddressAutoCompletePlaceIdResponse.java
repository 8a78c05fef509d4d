// Stand-in for the PayPal Checkout SDK (not available here): an address look-up response.
package com.paypal.pyplcheckout.data.model.pojo.response;

public class AddressAutoCompletePlaceIdResponse {
}
