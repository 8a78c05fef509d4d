// Stand-in for the PayPal Checkout SDK (not available here): the checkout sheet's continue button.
// The PayPal checkout UI is never shown here (payments stay unpaid), so most of its callbacks
// change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import kotlin.jvm.functions.Function0;

public class PayPalContinueButton extends FrameLayout {
    public PayPalContinueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalContinueButton target, UserAgreementTextState userAgreementTextState) {
    }

    public static void e(PEnums.TransitionName transitionName, String text, String text2, Function0 function0, View view) {
    }

    public static void handleNegativeClick(PEnums.TransitionName transitionName, String text, DialogMaker dialogMaker) {
        dialogMaker.dismiss();
    }

    public static void onContingency(PayPalContinueButton target, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void onEnabledChanged(PayPalContinueButton target, Boolean value) {
        target.setEnabled(value);
    }

    public static void onLoadingChanged(PayPalContinueButton target, Boolean value) {
        target.setEnabled(!value);
    }

    public static void onTokenState(PayPalContinueButton target, AuthViewModel.TokenToCodeTransferState tokenToCodeTransferState) {
    }
}
