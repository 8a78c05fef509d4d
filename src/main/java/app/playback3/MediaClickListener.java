package app.playback3;

import android.view.View;

import com.norvofen.data.local.entity.Media;

import adapters.MediaDetails;

/**
 * A title card's click, picked by kind: 1 a browse genre grid's card (browse.MediaAdapter) opens the
 * title's details screen.
 */
public final class MediaClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public MediaClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            MediaDetails.open(view.getContext(), (Media) item);
        }
    }
}
