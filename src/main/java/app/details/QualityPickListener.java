/*
 * Handles a pick in the quality list dialog built by QualitySelectionCallback, playing the chosen
 * source through the details activity's cast, video or in-app player path.
 */
package app.details;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.Session;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.episodes.Episode;
import app.sources.MediaSource2;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback parent;
    public final Media media;
    public final ArrayList qualities;
    /**
     * This is a position in media.getVideos(), not the clicked row; the row arrives as onClick's
     * second argument.
     */
    public final int index;
    public final Episode fallbackCallback;

    public QualityPickListener(QualitySelectionCallback callback, Media media, ArrayList qualities, int i, Episode episode) {
        this.parent = callback;
        this.media = media;
        this.qualities = qualities;
        this.index = i;
        this.fallbackCallback = episode;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The labels were built in list order, so the clicked position indexes the sources
        // directly. Choosing the second of 720p and 1080p gives i = 1 and that entry's url.
        MovieDetailsActivity movieDetailsActivity = this.parent.activity;
        Session session = movieDetailsActivity.castSession;
        Media media = this.media;
        ArrayList arrayList = this.qualities;
        // A connected cast session takes precedence over the player type setting.
        if (session != null && session.isConnected()) {
            movieDetailsActivity.castMedia(media, ((MediaSource2) arrayList.get(i)).url);
            return;
        }
        // Player type 1 plays through playMediaVideo with the stored video entry; any other value
        // uses playInPlayer with the episode.
        if (movieDetailsActivity.settings.getSettings().getPlayerType() == 1) {
            movieDetailsActivity.playMediaVideo(media, ((MediaSource2) arrayList.get(i)).url, media.getVideos().get(this.index));
        } else {
            movieDetailsActivity.playInPlayer(media, ((MediaSource2) arrayList.get(i)).url, this.fallbackCallback);
        }
    }
}
