/*
 * Confirm action for cancelling the user's subscription. The payment type selects which cancel
 * endpoint is called and which observer receives the result. Each request runs on an IO thread and
 * delivers its result on the main thread, and the dialog is dismissed at once.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.model.auth.UserAuthInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PaymentConfirmListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Dialog dialog;
    public final UserAuthInfo userAuthInfo;


    public PaymentConfirmListener(HomeFragment2 homeFragment2, UserAuthInfo userAuthInfo, Dialog dialog) {

        this.fragment = homeFragment2;
        this.userAuthInfo = userAuthInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // The null and empty checks guard the equals call. A null or empty type, or any
        // unrecognised value, drops through to the last branch.
        if (this.userAuthInfo.getType() != null && !this.userAuthInfo.getType().isEmpty() && this.userAuthInfo.getType().equals("paypal")) {
            fragment.preferenceStore.apiService.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver(fragment));


        } else if (this.userAuthInfo.getType() != null && !this.userAuthInfo.getType().isEmpty() && this.userAuthInfo.getType().equals("stripe")){
            fragment.preferenceStore.apiService.cancelStripeSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver2(fragment));

        }
        else {
            // The fallback calls the same cancel endpoint as the first branch but reports through
            // SubscriptionEndedObserver3.
            fragment.preferenceStore.apiService.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver3(fragment));


        }
        // Dismissal does not wait for the request, so the dialog closes whether the cancellation
        // later succeeds or fails.
        dialog.dismiss();
    }
}
