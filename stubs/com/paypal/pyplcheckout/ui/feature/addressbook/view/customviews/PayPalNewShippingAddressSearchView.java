// Stand-in for the PayPal Checkout SDK (not available here): the search for a new shipping address.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import java.util.List;
import kotlin.Pair;

public class PayPalNewShippingAddressSearchView extends FrameLayout {
    public PayPalNewShippingAddressSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalNewShippingAddressSearchView target, Boolean value) {
    }

    public static void b(PayPalNewShippingAddressSearchView target, AddressAutoCompletePlaceIdResponse addressAutoCompletePlaceIdResponse) {
    }

    public static void c(PayPalNewShippingAddressSearchView target, Pair pair) {
    }

    public static void e(PayPalNewShippingAddressSearchView target, String text) {
    }

    public static void f(PayPalNewShippingAddressSearchView target, List items) {
    }
}
