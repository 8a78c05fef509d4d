// Stand-in for the PayPal auth SDK (not available here): the step-up challenge page.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.android.platform.authsdk.stepup.ui;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class StepUpChallengeFragment extends Fragment {
    public static void r(StepUpChallengeFragment target, Result result) {
    }
}
