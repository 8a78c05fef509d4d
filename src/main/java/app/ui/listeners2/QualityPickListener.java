/*
 * Handles the choice made in the quality list built by QualityLoadCallback. The selected index
 * picks the MediaSource2 from the same list whose names filled the dialog. Its URL, with the
 * season and the episode at position, goes to the controller's startStream.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final QualityLoadCallback presenter;
    public final MediaItem2 season;
    public final ArrayList qualities;
    public final List episodes;
    public final int position;

    public QualityPickListener(QualityLoadCallback qualityLoadCallback, MediaItem2 mediaItem2,
     ArrayList qualities, List episodes, int position) {
        this.presenter = qualityLoadCallback;
        this.season = mediaItem2;
        this.qualities = qualities;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityLoadCallback qualityLoadCallback = this.presenter;
        CommentController commentController = qualityLoadCallback.presenter;
        MediaItem2 mediaItem2 = this.season;
        // which is the tapped row; for example, tapping the third name gives which 2 and the third
        // source's URL.
        MediaSource2 mediaSource2 = (MediaSource2) this.qualities.get(which);
        String str = mediaSource2.url;
        // The episode is read from the list when the row is tapped, using the same list reference
        // that QualityLoadCallback holds.
        Episode episode = (Episode) this.episodes.get(this.position);
        commentController.startStream(mediaItem2, str, episode);
    }
}
