/*
 * Click handler that plays one chosen source for an episode. It takes the URL at sourceIndex from
 * the source list, passes it with the Media, episode index and History entry to
 * DetailsHolder.playEpisode, then hides the quality dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.sources.MediaSource2;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    public HistoryDeleteClickListener(QualityListCallback qualityListCallback, Media media, int episodeIndex, History history, ArrayList sources, int sourceIndex, Dialog dialog) {
        this.qualityListCallback = qualityListCallback;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.history = history;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsFragment.DetailsHolder detailsHolder = this.qualityListCallback.castSession.holder;
        // sourceIndex must be within sources, otherwise get throws IndexOutOfBoundsException; for
        // example index 2 needs at least three entries.
        String url = ((MediaSource2) this.sources.get(this.sourceIndex)).url;
        DetailsFragment.DetailsHolder.playEpisode(detailsHolder, this.media, this.episodeIndex, this.history, url);
        // hide only makes the dialog invisible; it is not dismissed.
        this.dialog.hide();
    }

    public final QualityListCallback qualityListCallback;

    public final Media media;

    public final int episodeIndex;

    public final History history;

    public final ArrayList sources;

    public final int sourceIndex;

    public final Dialog dialog;
}
