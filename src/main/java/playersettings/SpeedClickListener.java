/*
 * Dialog click handler for the speed picker. It reads the player and screen from the selector's
 * weak references and sets the picked speed. On a BasePlayerActivity it also sets the controller's
 * speed label. speeds and labels are parallel lists indexed by the clicked position.
 */
package playersettings;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.exoplayer2.Player;

import java.util.List;

import app.player.callbacks.BasePlayerActivity;

/**
 * A speed picked in the speed dialog: the player plays at it and the controls show its label.
 */
public final class SpeedClickListener implements DialogInterface.OnClickListener {
    public final SpeedSelector selector;
    public final List<Float> speeds;
    public final List<String> labels;

    public SpeedClickListener(SpeedSelector selector, List<Float> speeds, List<String> labels) {
        this.selector = selector;
        this.speeds = speeds;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Either reference may be null or already cleared; without a player the speed is left
        // alone, but the dialog still closes.
        Player player = selector.playerRef == null ? null : selector.playerRef.get();
        Activity activity = selector.activityRef == null ? null : selector.activityRef.get();
        // Positions outside the speeds list change nothing.
        if (player != null && which >= 0 && which < speeds.size()) {
            player.setPlaybackSpeed(speeds.get(which));
            if (activity instanceof BasePlayerActivity) {
                ((BasePlayerActivity) activity).controller().speedLabel.set(labels.get(which));
            }
        }
        dialog.dismiss();
        // Cleared so the selector no longer holds the closed dialog.
        selector.dialog = null;
    }
}
