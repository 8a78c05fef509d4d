/*
 * Handles a click for a player screen held as an untyped target, with the kind number choosing the
 * action. Only kind 3 is handled: it hides the options panel and nothing more.
 */
package buttons;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 3: the player's options panel closes.
 */
public final class OptionsDismissListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionsDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // For this kind, target must be an EasyPlexMainPlayer, or the cast throws
                // ClassCastException.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.optionsLayout.setVisibility(View.GONE);
                break;
            }
            default:
                // Any other kind throws when clicked, so a wrongly built listener fails visibly.
                throw new IllegalStateException("OptionsDismissListener kind " + kind);
        }
    }
}
