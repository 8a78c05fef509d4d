/*
 * Applies a playback speed picked from a dialog list. The clicked index selects both the numeric
 * speed and its label. The speed goes to the player, and the label goes to the title of the
 * controls' speed option.
 */
package app.player.ui;

import android.content.DialogInterface;

import com.applovin.impl.dt_2;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import java.util.ArrayList;

import app.player.callbacks.BasePlayerActivity;
import player.PlayerHost;

public final class SpeedSelectionListener implements DialogInterface.OnClickListener {
    public final ArrayList speedLabels;
    public final PlayerDialogHolder holder;
    /**
     * Both lists are read with the same which, so they must be parallel and at least as long as
     * the dialog's item count. Every value must be a boxed Float.
     */
    public final ArrayList speedValues;

    public SpeedSelectionListener(PlayerDialogHolder playerDialogHolder, ArrayList values, ArrayList labels) {
        holder = playerDialogHolder;
        speedValues = values;
        speedLabels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExoPlayer player = null;

        var currentHolder = this.holder;
        if (currentHolder.player != null) {
            player = currentHolder.player.get();
        }

        final var list = this.speedValues;
        final var index = which;

        BasePlayerActivity activity = null;
        if (currentHolder.activity != null) activity = currentHolder.activity.get();

        // If the player or activity has been collected, or the activity is finishing, the dialog
        // just closes and playback is left unchanged.
        if (player == null || activity == null || activity.isFinishing()) {
            dialog.dismiss();
        } else {
            var params = player.getPlaybackParameters();
            // Only the speed changes and the current pitch is kept. For example, which = 2 over
            // values [0.5, 1.0, 1.5] sets speed 1.5 at the old pitch.
            var newParams = new PlaybackParameters((Float) list.get(index), params.pitch);
            player.setPlaybackParameters(newParams);

            var controls = activity.getPlayerControls();
            var speed = (String) this.speedLabels.get(which);
            var label = dt_2.b(new StringBuilder("Speed ("), speed, ")");
            ((PlayerHost) controls).speedOption.setTitle(label);
            dialog.dismiss();
        }
    }
}
