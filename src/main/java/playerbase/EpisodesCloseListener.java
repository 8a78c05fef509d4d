/*
 * One click-listener class serves several targets, and kind picks which action runs. The target is
 * cast to the type that kind expects.
 */
package playerbase;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 0: the player's movies panel closes.
 */
public final class EpisodesCloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EpisodesCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 needs the player as its target; any other object fails the cast on click.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.hideMoviesPanel();
                break;
            }
            default:
                // An unknown kind throws when clicked instead of being ignored.
                throw new IllegalStateException("EpisodesCloseListener kind " + kind);
        }
    }
}
