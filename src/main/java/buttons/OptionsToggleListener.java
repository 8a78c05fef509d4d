/*
 * Handles a click for a player screen held as an untyped target, with the kind number choosing the
 * action. Only kind 2 is handled: it toggles the visibility of the player's subtitle text view.
 */
package buttons;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 2: the player's options panel shows or hides the subtitles on screen.
 */
public final class OptionsToggleListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionsToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                View subtitles = player.binding.subtitleText;
                // Flips between VISIBLE and GONE. A view that is INVISIBLE counts as not visible,
                // so it becomes VISIBLE on the next click.
                subtitles.setVisibility(subtitles.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            default:
                // Any other kind throws when clicked, so a wrongly built listener fails visibly.
                throw new IllegalStateException("OptionsToggleListener kind " + kind);
        }
    }
}
