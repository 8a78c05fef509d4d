/*
 * Routes one click to an action chosen by the mode fixed at construction. Mode 0 hides the
 * player's speed container, modes 1 and 2 call dismiss or confirmDownload on their target, and any
 * other mode calls onDialogAction on a DialogHost. The target is held as Object and cast on every
 * click.
 */
package app.player.callbacks;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import dialogs.DialogHost;
import downloads.AddDownloadDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The mode must match the target's type, or the cast in the chosen branch throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                int defaultValue = EasyPlexMainPlayer.defaultValue;
                player.binding.speedContainer.setVisibility(View.GONE);
                break;
            }
            case 1:
                ((com.chivorn.smartmaterialspinner.a_2) this.target).dismiss();
                break;
            case 2:
                ((AddDownloadDialog) this.target).confirmDownload();
                break;
            // Catches every mode other than 0, 1 and 2, not just 3.
            default:
                ((DialogHost) this.target).onDialogAction();
                break;
        }
    }
}
