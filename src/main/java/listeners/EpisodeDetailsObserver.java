/*
 * An observer dispatched on a kind number. For kind 2 each emitted value is cast to an episode and
 * the target to the player, whose details title and overview are then filled.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;

/**
 * Merged app observers. Kind 2: the details of the episode playing fill the player's details panel.
 */
public final class EpisodeDetailsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public EpisodeDetailsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                Episode item = (Episode) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // A null emission is ignored, leaving the previous title and overview in place.
                if (item != null) {
                    player.binding.detailsTitle.setText(item.getName());
                    player.binding.detailsOverview.setText(item.getOverview());
                }
                break;
            }
            default:
                // Other kinds throw on the first emitted value, not when the observer is made.
                throw new IllegalStateException("EpisodeDetailsObserver kind " + kind);
        }
    }
}
