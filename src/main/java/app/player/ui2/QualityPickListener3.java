/*
 * Handles a tap in the quality dialog opened by LinkResultCallback and turns the chosen entry into
 * a PlaybackRequest. The URL comes from the tapped entry of the same list the dialog labels were
 * built from, and the stream type comes from the episode. Every other field is read from the
 * player activity's controller. The request is stored in the adapter's selectedLink, played
 * silently, and then the ad overlay is hidden through the adapter's playerRef.
 */
package app.player.ui2;

import android.content.DialogInterface;

import app.episodes.Episode;
import player.PlayerHost;
import playback.PlaybackRequest;
import app.sources.MediaSource2;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;

public final class QualityPickListener3 implements DialogInterface.OnClickListener {
    public final Episode episode;
    /**
     * Used only to reach its holder's adapter, whose context must be the player activity.
     */
    public final LinkResultCallback parent;
    /**
     * A raw list whose entries are cast to MediaSource2 on read; its order must match the dialog
     * labels, because which indexes it directly.
     */
    public final ArrayList qualities;

    public QualityPickListener3(LinkResultCallback parent, ArrayList sources, Episode episode) {
        this.parent = parent;
        qualities = sources;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Values are read when the user taps, so they reflect the controller's state at that
        // moment, not when the dialog opened.
        String baseUrl = ((PlayerHost) ((EasyPlexMainPlayer) parent.holder.adapter.context).getPlayerController()).getMediaId();
        SubtitleListAdapter2 adapter = parent.holder.adapter;
        String releaseDate = ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId();
        String id = ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType();
        String profileUrl = ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServer();
        String imdb = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId());

        // Passing getImdbId twice matches the argument layout used in LinkResultCallback;
        // both builders must stay in step.
        adapter.selectedLink = PlaybackRequest.create(
                baseUrl,
                releaseDate,
                profileUrl,
                id,
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                ((MediaSource2) qualities.get(which)).url,
                imdb,
                null,
                null,
                null,
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeName(),
                null,
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).overview.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium(),
                episode.getStreamType(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaCover(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).startMarker.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).endMarker.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaGenre(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).rating.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaExtra(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaKey(),
                ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).drm.get()
        );

        ((EasyPlexMainPlayer) adapter.context).playMediaSilently(adapter.selectedLink);
        ((EasyPlexMainPlayer) adapter.playerRef).hideAdOverlay();
    }
}
