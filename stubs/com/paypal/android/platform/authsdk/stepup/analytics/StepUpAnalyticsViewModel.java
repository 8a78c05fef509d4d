// Stand-in for the PayPal auth SDK (not available here): the step-up analytics (nothing is sent here).
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.ViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

public class StepUpAnalyticsViewModel extends ViewModel {
    public static void b(StepUpAnalyticsViewModel target, StepUpEvent stepUpEvent) {
    }
}
