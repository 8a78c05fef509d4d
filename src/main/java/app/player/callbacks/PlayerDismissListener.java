/*
 * Clears the player's actionsDialog field when a dialog is dismissed, so the player stops holding
 * a closed dialog.
 */
package app.player.callbacks;

import android.content.DialogInterface;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public PlayerDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        this.player.actionsDialog = null;
    }
}
