/*
 * Plays a title from the quality the user taps in a quality dialog. The listener holds the title's
 * Media, the index of the chosen video among its videos and the resolved qualities. The tapped
 * position selects one quality, whose URL goes into a playback request filled from the Media and
 * that video row. The player activity, reached through the owner's owner, then plays the request
 * and the dialog closes.
 */
package app.player.ui2;

import android.content.DialogInterface;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.Episode;
import app.sources.MediaSource2;
import playback.PlaybackRequest;

/**
 * A quality picked in QualityCallbackForDownload's dialog: the title plays from that quality's
 * URL, built as the callback builds its single-quality request.
 */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityCallbackForDownload owner;
    public final Media media;
    public final int index;
    public final ArrayList qualities;

    public EpisodeQualityClickListener(QualityCallbackForDownload owner, Media media, int index, ArrayList qualities) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // `which` indexes qualities and `index` indexes media.getVideos(); each quality is cast to
        // MediaSource2, so the list must hold only those.
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, media.getVideos().get(index).getName(), "0", media.getTitle(), ((MediaSource2) qualities.get(which)).url, media.getImdbId(), null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(index).getStreamType(), media.getOverview(), media.getPosterPath(), media.getPremium(), media.getEmbed(), owner.owner.genreName, null, media.getVoteAverage(), media.getVideos().get(index).getHeader(), media.getVideos().get(index).getUserAgent(), media.getVideos().get(index).getDrmType());
        ((EasyPlexMainPlayer) owner.owner.context).playMedia(request);
        dialog.dismiss();
    }
}
