// Stand-in for the Stripe Android SDK (not available here): the information area of a 3-D Secure challenge screen.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InformationZoneView extends LinearLayout {
    // Read by callers without using the value.
    public static final int n = 0;

    public InformationZoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
