/*
 * Handles a click for a player screen held as an untyped target, with the kind number choosing the
 * action. Only kind 2 is handled: it hides the related-items panel.
 */
package buttons;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 2: the player's related panel closes.
 */
public final class RelatedCloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RelatedCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // For this kind, target must be an EasyPlexMainPlayer, or the cast throws
                // ClassCastException.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.relatedLayout.setVisibility(View.GONE);
                break;
            }
            default:
                // Any other kind throws when clicked, so a wrongly built listener fails visibly.
                throw new IllegalStateException("RelatedCloseListener kind " + kind);
        }
    }
}
