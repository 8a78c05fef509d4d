// Stand-in for the PayPal Checkout SDK (not available here): the billing agreement terms header.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalBillingAgreementsTermsHeaderView extends FrameLayout {
    public PayPalBillingAgreementsTermsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalBillingAgreementsTermsHeaderView target, View view) {
    }
}
