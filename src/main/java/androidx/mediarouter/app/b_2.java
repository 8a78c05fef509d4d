/*
 * A click listener that dispatches on kind against a target object. Only kind 1 is handled: it
 * treats the target as the player activity, dismisses the actions dialog if one is showing and
 * opens track selection. Any other kind throws IllegalStateException on the first click.
 */
package androidx.mediarouter.app;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 1: the player's actions sheet opens the audio and text track selection.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.actionsDialog != null) {
                    player.actionsDialog.dismiss();
                }
                player.showTrackSelection();
                break;
            }
            default:
                throw new IllegalStateException("b_2 kind " + kind);
        }
    }
}
