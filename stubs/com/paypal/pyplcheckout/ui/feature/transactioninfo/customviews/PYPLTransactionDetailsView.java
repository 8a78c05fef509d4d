// Stand-in for the PayPal Checkout SDK (not available here): the transaction details.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PYPLTransactionDetailsView extends FrameLayout {
    public PYPLTransactionDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PYPLTransactionDetailsView target, View view) {
    }
}
