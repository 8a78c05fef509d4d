// Stand-in for the PayPal Checkout SDK (not available here): the user agreement text.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalUserAgreementTextView extends TextView {
    public PayPalUserAgreementTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onContingencyChanged(PayPalUserAgreementTextView target, ContingencyEventsModel contingencyEventsModel) {
    }
}
