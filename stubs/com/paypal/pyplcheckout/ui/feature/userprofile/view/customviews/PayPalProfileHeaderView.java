// Stand-in for the PayPal Checkout SDK (not available here): the profile header.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalProfileHeaderView extends FrameLayout {
    public PayPalProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalProfileHeaderView target, UserState userState) {
    }
}
