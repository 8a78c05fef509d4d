/*
 * Holds the current player dialog, plus weak references to its activity and player, so holding the
 * holder keeps neither of them alive. When the holder is finalized, any open dialog is dismissed
 * and cleared.
 */
package app.player.ui;

import com.google.android.exoplayer2.ExoPlayer;

import java.lang.ref.WeakReference;

import app.player.callbacks.BasePlayerActivity;

public final class PlayerDialogHolder {
    public WeakReference<BasePlayerActivity> activity;
    public androidx.appcompat.app.AlertDialog dialog;
    public WeakReference<ExoPlayer> player;

    public static final class Marker {
    }

    @Override
    public final void finalize() throws Throwable {
        var currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
            this.dialog = null;
        }
        super.finalize();
    }
}
