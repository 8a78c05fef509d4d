package actions;

import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

/**
 * Merged click listener, picked by kind. Kind 2 is the play button of the series details screen:
 * the first episode row of the season picked is started (its watch button).
 */
public final class MediaDetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Media media;

    public MediaDetailsClickListener(int kind, Object target, Media media) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ((SerieDetailsActivity) target).playFirstEpisode();
        }
    }
}
