/*
 * Runs one of several click actions, picked by kind, on a target held as a plain Object. Kind 1
 * casts the target to the main player, closes its actions dialog if one is open, then calls its
 * retry.
 */
package refresh;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 1: the actions sheet's refresh entry reloads the item.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RefreshClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // Kind 1 needs the main player as its target; any other object throws
                // ClassCastException on the click.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                if (player.actionsDialog != null) {
                    player.actionsDialog.dismiss();
                }
                player.onRetry();
                break;
            }
            default:
                // A wrong kind fails only when the view is tapped, not when the listener is built.
                throw new IllegalStateException("RefreshClickListener kind " + kind);
        }
    }
}
