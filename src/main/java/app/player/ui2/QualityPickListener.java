package app.player.ui2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.sources.MediaSource2;

/**
 * Plays the quality picked in the dialog. The index `which` selects from the quality list; the
 * video is the episode's first, whose link was resolved.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualityLinkCallback owner;

    public final MediaItem2 episode;

    public final ArrayList qualities;

    public final int position;

    public QualityPickListener(QualityLinkCallback owner, MediaItem2 episode, ArrayList qualities, int position) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The list is raw, so every element must be a MediaSource2 or this cast throws.
        String link = ((MediaSource2) qualities.get(which)).url;

        owner.listener.saveAndPlay(position,episode, episode.getVideos().get(0),link);

    }
}
