/*
 * Click dispatcher that mostly re-routes a tap to another control: type 0 clicks the login
 * screen's submit button, any value from 3 up clicks the action button held by a details router
 * callback, and types 1 and 2 forward the view to static methods on their host classes. The host
 * passed to the constructor must match the type or the cast fails.
 */
package app.listeners;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.norvofen.ui.login.LoginActivity;

import app.playback3.CheckoutHandler;

public final class HeaderClickListener implements View.OnClickListener {
    public final Object instance;
    public final int type;

    public HeaderClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) instance;
                // performClick runs the submit button's own listener, so this path behaves the
                // same as tapping that button directly.
                loginActivity.binding.submitButton.performClick();
                return;
            case 1:
                OtpLoginFragment.r((OtpLoginFragment) instance, v);
                return;
            case 2:
                PayPalAddCardNoFIHeader.b((PayPalAddCardNoFIHeader) instance, v);
                return;
            default:
                CheckoutHandler.DetailsRouterCallback detailsRouterCallback = (CheckoutHandler.DetailsRouterCallback) instance;
                detailsRouterCallback.binding.actionButton.performClick();
                return;
        }
    }
}
