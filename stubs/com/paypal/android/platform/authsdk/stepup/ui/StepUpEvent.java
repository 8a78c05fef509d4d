// Stand-in for the PayPal auth SDK (not available here): a step-up event.
package com.paypal.android.platform.authsdk.stepup.ui;

public class StepUpEvent {
}
