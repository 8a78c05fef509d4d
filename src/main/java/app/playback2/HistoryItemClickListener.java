/*
 * Click handler that plays an episode from the first entry of a source list. It passes that URL
 * with the Media, episode index and History entry to DetailsHolder.playEpisode, then hides the
 * dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.sources.MediaSource2;
import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class HistoryItemClickListener implements View.OnClickListener {
    public HistoryItemClickListener(QualityListCallback qualityListCallback, Media media, int episodeIndex, History history, ArrayList sources, Dialog dialog) {
        this.qualityListCallback = qualityListCallback;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.history = history;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder is reached through the callback's castSession, so that chain must be set
        // before a click.
        DetailsFragment.DetailsHolder detailsHolder = this.qualityListCallback.castSession.holder;
        // Always the first source, whatever was tapped; an empty list throws
        // IndexOutOfBoundsException here.
        String url = ((MediaSource2) this.sources.get(0)).url;
        DetailsFragment.DetailsHolder.playEpisode(detailsHolder, this.media, this.episodeIndex, this.history, url);
        this.dialog.hide();
    }

    public final QualityListCallback qualityListCallback;

    public final Media media;

    public final int episodeIndex;

    public final History history;

    public final ArrayList sources;

    public final Dialog dialog;
}
