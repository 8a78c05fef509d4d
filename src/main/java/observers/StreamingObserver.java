/*
 * Observes untyped LiveData values and acts according to kind. Kind 1 casts the target to
 * EasyPlexMainPlayer and the value to Media, then writes the media's name and overview into the
 * player's details binding.
 */
package observers;

import androidx.lifecycle.Observer;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import com.norvofen.data.local.entity.Media;

/**
 * Merged app observers. Kind 1: the details of the live channel playing fill the player's details panel.
 */
public final class StreamingObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StreamingObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                Media item = (Media) value;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                // A null value leaves the details panel as it was.
                if (item != null) {
                    player.binding.detailsTitle.setText(item.getName());
                    player.binding.detailsOverview.setText(item.getOverview());
                }
                break;
            }
            default:
                // Any other kind throws instead of quietly dropping the value.
                throw new IllegalStateException("StreamingObserver kind " + kind);
        }
    }
}
