/*
 * Sends an observed value to one of four handlers picked by the kind fixed at construction. Kinds
 * 0 to 2 pass the value and the cast target to static methods on the target's class. Any other
 * kind treats the value as a PaymentResult for a profile edit screen: success moves on to
 * settings, and any other status reports failure and returns the user to the form.
 */
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.settings.SettingsActivity;

import app.network.PaymentResult;

/**
 * Observer that routes each change to one of several handlers chosen by {@code kind}.
 */
public final class MultiChangeObserver implements Observer {
    /**
     * Values 0, 1 and 2 have their own cases; every other value reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public MultiChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0:
                WebViewFragment.q((WebViewFragment) target, (Boolean) obj);
                return;
            case 1:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) target, (Boolean) obj);
                return;
            case 2:
                // Unlike kinds 0 and 1, the value passes through uncast.
                SingleLiveEvent.a((SingleLiveEvent) target, obj);
                return;
            default:
                PaymentResult paymentResult = (PaymentResult) obj;
                int i = EditProfileActivity.DEFAULT_VALUE;
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                editProfileActivity.getClass();
                // Only SUCCESS leaves the screen. Every other status restores the form, hides the
                // progress bar, and shows a short toast.
                if (paymentResult.status == PaymentResult.Status.SUCCESS) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                    // Settings is started first, then finish removes the edit screen, so Back from
                    // settings does not return to the form.
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                // Shows the form again and hides the progress bar so the profile can be edited and
                // resubmitted.
                editProfileActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                editProfileActivity.binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
