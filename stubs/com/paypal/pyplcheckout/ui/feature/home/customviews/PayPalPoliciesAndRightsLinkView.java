// Stand-in for the PayPal Checkout SDK (not available here): the policies and rights link.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalPoliciesAndRightsLinkView extends FrameLayout {
    public PayPalPoliciesAndRightsLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void f(String text, PayPalPoliciesAndRightsLinkView target, View view) {
    }

    public static void g(PayPalPoliciesAndRightsLinkView target, Boolean value) {
    }

    public static void onClick(PayPalPoliciesAndRightsLinkView target, View view) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView target, Boolean value) {
    }

    public static void r(PayPalPoliciesAndRightsLinkView target, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void setEnabledState(PayPalPoliciesAndRightsLinkView target, Boolean value) {
        target.setEnabled(value);
    }
}
