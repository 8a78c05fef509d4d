/*
 * Observes a LiveData value typed as Object, and kind decides what the value is cast to and where
 * it is shown. Kind 0 copies a media item's title and overview into the details panel.
 */
package playerbase;

import androidx.lifecycle.Observer;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import com.norvofen.data.local.entity.Media;

/**
 * Merged app observers. Kind 0: the details of the movie playing fill the player's details panel.
 */
public final class MovieDetailsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public MovieDetailsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The cast assumes kind 0 is only observed on Media values.
                Media item = (Media) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // A null value leaves the previous title and overview on screen.
                if (item != null) {
                    player.binding.detailsTitle.setText(item.getTitle());
                    player.binding.detailsOverview.setText(item.getOverview());
                }
                break;
            }
            default:
                throw new IllegalStateException("MovieDetailsObserver kind " + kind);
        }
    }
}
