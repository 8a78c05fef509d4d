/*
 * Reacts to observed values for one target chosen by kind. Kinds 0 to 2 forward a String, a
 * Boolean or a UserState to static methods on view classes, and any other kind shows the outcome
 * of a payment screen. On success, the failure and loading views are hidden and a non-cancelable
 * success dialog is built, wired to a button and shown. On any other status, the failure layout is
 * shown and an error dialog opens.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.Observer;

import app.network.PaymentResult;

import clicks.StripeClickListener;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;
import com.norvofen.R;
import com.norvofen.ui.payment.PaymentStripe;

import app.paging2.DialogUtils;

public final class PaymentStateObserver implements Observer {
    // Selects which target receives the observed value.
    public final int kind;
    public final KeyEvent.Callback target;

    public PaymentStateObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object userProfile = obj;
        KeyEvent.Callback target2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalNewShippingAddressSearchView.e((PayPalNewShippingAddressSearchView) target2, (String) userProfile);
                return;
            case 1:
                // The Boolean is unboxed to the primitive that e takes before the call.
                boolean isAvailable = ((Boolean) userProfile).booleanValue();
                AvailablePpBalanceView.e((AvailablePpBalanceView) target2, isAvailable);
                return;
            case 2:
                PayPalProfileInfoView.a((PayPalProfileInfoView) target2, (UserState) userProfile);
                return;
            default:
                PaymentResult result = (PaymentResult) userProfile;
                PaymentStripe self = (PaymentStripe) target2;
                // Only SUCCESS counts as success; every other status takes the failure branch.
                if (result.status == PaymentResult.Status.SUCCESS) {
                    self.binding.failedLayout.setVisibility(View.GONE);
                    self.binding.loadingView.setVisibility(View.GONE);
                    final Dialog notifyDialog = new Dialog(self);
                    // The no-title feature has to be requested before setContentView, or the
                    // dialog throws.
                    notifyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    notifyDialog.setContentView(R.layout.dialog_success_payment);
                    // Because the dialog is not cancelable, a back press or a touch outside it
                    // does not close it.
                    notifyDialog.setCancelable(false);
                    // The window's layout attributes come from g0_2.c and are passed, together
                    // with the dialog, to h0_2.d before the size is set.
                    WindowManager.LayoutParams params = g0_2.c(notifyDialog.getWindow(), 0);
                    h0_2.d(notifyDialog, params);
                    // The parameters are applied after show(), so these sizes land on the shown
                    // window.
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The button lives in the dialog's own layout, so it is looked up on the
                    // dialog after setContentView, not on the screen's binding.
                    notifyDialog.findViewById(R.id.btn_start_watching).setOnClickListener(new StripeClickListener(self, 0));
                    notifyDialog.show();
                    notifyDialog.getWindow().setAttributes(params);
                } else {
                    self.binding.failedLayout.setVisibility(View.VISIBLE);
                    self.binding.loadingView.setVisibility(View.GONE);
                    // The loading view is hidden in both branches, so it does not stay visible
                    // after a result arrives here.
                    DialogUtils.showErrorDialog(self);
                }
                return;
        }
    }
}
