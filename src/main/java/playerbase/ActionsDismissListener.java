package playerbase;

import android.content.DialogInterface;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's actions sheet was dismissed: the player drops its reference to it.
 */
public final class ActionsDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public ActionsDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        player.actionsDialog = null;
    }
}
