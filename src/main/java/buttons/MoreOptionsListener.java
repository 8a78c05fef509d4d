/*
 * Handles a click for a player screen held as an untyped target, with the kind number choosing the
 * action. Only kind 4 is handled: it hides the options panel and then restarts playback through
 * restartPlayback.
 */
package buttons;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 4: the player's options panel starts the item over.
 */
public final class MoreOptionsListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MoreOptionsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // For this kind, target must be an EasyPlexMainPlayer, or the cast throws
                // ClassCastException.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.optionsLayout.setVisibility(View.GONE);
                player.restartPlayback();
                break;
            }
            default:
                // Any other kind throws on the first click instead of silently doing nothing.
                throw new IllegalStateException("MoreOptionsListener kind " + kind);
        }
    }
}
