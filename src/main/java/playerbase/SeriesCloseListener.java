/*
 * Click listener whose action depends on kind. Kind 0 casts target to the player and hides its
 * series panel; any other kind throws IllegalStateException.
 */
package playerbase;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 0: the player's series panel closes.
 */
public final class SeriesCloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SeriesCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Kind 0 must be paired with an EasyPlexMainPlayer target, or this cast throws
                // ClassCastException.
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.seriesPanel.setVisibility(View.GONE);
                break;
            }
            default:
                throw new IllegalStateException("SeriesCloseListener kind " + kind);
        }
    }
}
