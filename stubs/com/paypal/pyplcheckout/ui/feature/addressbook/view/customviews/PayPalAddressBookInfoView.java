// Stand-in for the PayPal Checkout SDK (not available here): the address book summary.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

public class PayPalAddressBookInfoView extends FrameLayout {
    public PayPalAddressBookInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void h(PayPalAddressBookInfoView target, List items) {
    }
}
