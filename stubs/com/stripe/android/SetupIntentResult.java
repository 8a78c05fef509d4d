// Stand-in for the Stripe Android SDK (not available here): the outcome of confirming a setup intent.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

public class SetupIntentResult implements StripeModel {
    SetupIntentResult() {
    }
}
