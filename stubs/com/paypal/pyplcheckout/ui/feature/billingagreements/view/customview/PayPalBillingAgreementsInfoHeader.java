// Stand-in for the PayPal Checkout SDK (not available here): the billing agreements header.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

public class PayPalBillingAgreementsInfoHeader extends FrameLayout {
    public PayPalBillingAgreementsInfoHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalBillingAgreementsInfoHeader target, Boolean value) {
    }

    public static void c(PayPalBillingAgreementsInfoHeader target, BaInfoHeaderState baInfoHeaderState) {
    }

    public static void f(PayPalBillingAgreementsInfoHeader target, ContingencyEventsModel contingencyEventsModel) {
    }
}
