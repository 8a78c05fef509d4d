/*
 * Integer-keyed click dispatcher: type 0 opens the link from app settings through a VIEW intent,
 * types 1 and 2 forward to static methods on their hosts, and any other value retries playback and
 * hides the player's error layout. The host object's class must be the one the type implies.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class LinkClickListener implements View.OnClickListener {
    public final Object instance;
    public final int type;


    public LinkClickListener(Object instance, int type) {
        this.instance = instance;
        this.type = type;
    }


    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) instance;
                // Uri.parse does not check the settings link; if no installed app handles the
                // resulting VIEW intent, startActivity throws ActivityNotFoundException.
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginActivity.settingsManager.getSettings().getLinkUrl())));
                return;
            case 1:
                OtpLoginFragment.n((OtpLoginFragment) this.instance, v);
                return;

            case 2:
                PayPalAddCardHeader.b((PayPalAddCardHeader) this.instance, v);
                return;

            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.instance;
                easyPlexMainPlayer.onRetry();
                // The retry starts before this check; the error layout is hidden only when it is
                // visible.
                if (easyPlexMainPlayer.binding.errorLayout.getVisibility() == View.VISIBLE) {
                    easyPlexMainPlayer.binding.errorLayout.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
