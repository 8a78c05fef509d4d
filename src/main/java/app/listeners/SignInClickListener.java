/*
 * Click dispatcher with three paths: type 0 starts Google sign-in from the login screen, type 1
 * forwards to a static method on the OTP login fragment, and any other value hides the player's
 * info layout.
 */
package app.listeners;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class SignInClickListener implements View.OnClickListener {

    public final Object instance;
    public final int type;

    public SignInClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }



    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // LoginActivity simple start
                LoginActivity loginActivity = (LoginActivity) instance;
                // The sign-in result comes back to the activity's onActivityResult with request
                // code 9002, the same code ToggleClickListener type 0 uses.
                loginActivity.startActivityForResult(
                        loginActivity.googleSignInClient.getSignInIntent(), 9002);
                break;

            case 1:
                // OtpLoginFragment delegation
                OtpLoginFragment.q((OtpLoginFragment) instance, view);
                break;

            default:
                // EasyPlexMainPlayer hiding view
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) instance;
                player.binding.infoLayout.setVisibility(View.GONE);
                break;
        }
    }
}
