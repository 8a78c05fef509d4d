/*
 * Routes a click on an activity to one of three actions, selected by kind: returning from payment
 * details to the splash screen, opening login from settings, or letting the player screen's user
 * choose an external player. For the player choice, the same three names are shown in an
 * AlertDialog and also passed as a list to VideoPlayerChooserListener. An item's position in the
 * dialog therefore matches its index in that list. The target must be the activity subtype the
 * kind expects.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.norvofen.R;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.payment.PaymentDetails;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.splash.SplashActivity;

import app.player.callbacks.VideoPlayerChooserListener;

import java.util.ArrayList;

public final class LauncherClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as FragmentActivity; each branch casts it down to the concrete screen.
     */
    public final FragmentActivity target;

    public LauncherClickListener(FragmentActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                PaymentDetails details = (PaymentDetails) this.target;
                details.startActivity(new Intent(details, SplashActivity.class));
                details.finish();
                return;
            case 1:
                SettingsActivity activity = (SettingsActivity) this.target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                ArrayList listplayers = new ArrayList();
                listplayers.add("VLC");
                listplayers.add("MX PLAYER");
                listplayers.add("Web Video Caster");
                String[] listItems = new String[listplayers.size()];
                // Copies the names in order, so listItems becomes {"VLC", "MX PLAYER", "Web Video
                // Caster"} and index 1 means MX PLAYER in both the array and listplayers.
                for (int i = 0; i < listplayers.size(); i++) {
                    listItems[i] = String.valueOf(listplayers.get(i));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
                builder.setTitle(easyPlexMainPlayer.getString(R.string.choose_your_launch_player));
                // Being cancelable lets Back or a tap outside close the chooser without picking a
                // player.
                builder.setCancelable(true);
                builder.setItems(listItems, new VideoPlayerChooserListener(easyPlexMainPlayer, listplayers));
                builder.show();
                // The actions dialog is hidden rather than dismissed, so the same instance can be
                // shown again.
                easyPlexMainPlayer.actionsDialog.hide();
                return;
        }
    }
}
