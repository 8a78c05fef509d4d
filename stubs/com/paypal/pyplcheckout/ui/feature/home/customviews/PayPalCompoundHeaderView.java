// Stand-in for the PayPal Checkout SDK (not available here): the checkout sheet's header.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView extends FrameLayout {
    public PayPalCompoundHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onBooleanChanged(PayPalCompoundHeaderView target, Boolean value) {
    }

    public static void onContingency(PayPalCompoundHeaderView target, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void onUserStateChanged(PayPalCompoundHeaderView target, UserState userState) {
    }
}
