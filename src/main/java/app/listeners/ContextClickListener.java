/*
 * Dispatches a click to one of six actions by the case number fixed at construction, casting the
 * stored context-menu listener to the type that case expects. Cases 0 and 4 start the login or
 * splash screen and finish the current one. Cases 1 to 3 pass the click to static methods on the
 * listener's class. The default opens the secondary settings link, or a string resource when that
 * link is blank.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment2;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.facebook.internal.WebDialog;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.login.PasswordForget;
import com.norvofen.ui.payment.Payment;
import com.norvofen.ui.splash.SplashActivity;

public final class ContextClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Typed as View.OnCreateContextMenuListener, which activities, fragments and dialogs all
     * implement, so one field can hold each of them. Every case casts it back, and a wrong pairing
     * throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener listener;

    public ContextClickListener(View.OnCreateContextMenuListener listener, int caseId) {
        this.caseId = caseId;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PasswordForget forget = (PasswordForget) this.listener;
                Intent loginIntent = new Intent(forget, LoginActivity.class);
                forget.startActivity(loginIntent);
                // Calling finish after starting login takes the reset screen off the back stack,
                // so Back does not return to it.
                forget.finish();
                break;
            case 1:
                VideoPlayerActivity.a((VideoPlayerActivity) this.listener, view);
                break;
            case 2:
                WebDialog.c((WebDialog) this.listener, view);
                break;
            case 3:
                SplitLoginFragment.p((SplitLoginFragment) this.listener, view);
                break;
            case 4:
                Payment payment = (Payment) this.listener;
                Intent splashIntent = new Intent(payment, SplashActivity.class);
                payment.startActivity(splashIntent);
                payment.finish();
                break;
            default:
                HomeFragment2 home = (HomeFragment2) this.listener;
                // Same test as the primary link in ActionClickListener: null, empty or blank
                // values fall back to the resource. Otherwise the stored text is parsed as is,
                // leading spaces included.
                if (home.configProvider.getSettings().getSecondaryLink() != null && !home.configProvider.getSettings().getSecondaryLink().trim().isEmpty()) {
                    home.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(home.configProvider.getSettings().getSecondaryLink())));
                } else {
                    home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(home.getString(R.string.yobex))));
                }
        }

    }
}
