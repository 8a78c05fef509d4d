// Stand-in for the Stripe Android SDK (not available here): the 3-D Secure 2 screen.
// I(result) hands the result back and closes it.
package com.stripe.android.payments.core.authentication.threeds2;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.payments.PaymentFlowResult;

public class Stripe3ds2TransactionActivity extends Activity {
    public void I(PaymentFlowResult.Unvalidated result) {
        Intent data = new Intent()
                .putExtra("extra_client_secret", result.clientSecret)
                .putExtra("extra_flow_outcome", result.flowOutcome);
        setResult(RESULT_OK, data);
        finish();
    }
}
