/*
 * Plays the quality chosen in the dialog built by LinkFetchCallback. The tap index selects a
 * MediaSource2 from the same list the labels came from. Its URL is combined with the player
 * controller's media, season and episode details and the episode's stream type into a
 * PlaybackRequest. The request is stored in the subtitle adapter, played silently by the player
 * activity, and then the ad overlay is hidden.
 */
package app.player.ui2;

import android.content.DialogInterface;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import player.PlayerHost;
import app.sources.MediaSource2;
import app.episodes.Episode;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final LinkFetchCallback callback;
    /**
     * Same list in the same order as the dialog labels, so index i in onClick matches the label
     * that was tapped.
     */
    public final ArrayList qualities;
    public final Episode item;

    public QualitySelectListener(LinkFetchCallback linkFetchCallback, ArrayList arrayList, Episode episode) {
        this.callback = linkFetchCallback;
        this.qualities = arrayList;
        this.item = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The holder comes through the callback. Its adapter's context and host must both be
        // EasyPlexMainPlayer instances for the casts below.
        SubtitleAdapter.SubtitleViewHolder subtitleViewHolder = this.callback.holder;
        // The controller is queried afresh for each argument, so the values reflect the player's
        // state when the label is tapped, not when the dialog opened.
        String string2 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerController()).getMediaId();
        SubtitleAdapter subtitleAdapter = subtitleViewHolder.adapter;
        String string3 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getSeasonNumber();
        String string4 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaType();
        String string5 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getSeasonNumber();
        String string6 = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaCover());
        // Assigning to the adapter field keeps the request for later reads by the adapter, and the
        // same object is the one played.
        PlaybackRequest playbackRequest = subtitleAdapter.playbackRequest = PlaybackRequest.create(string2, string3, string5, string4,
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaTitle(),
                ((MediaSource2) this.qualities.get(i)).url, string6, null, null, null, null, null, null, null, null, null,
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getPremium(), this.item.getStreamType(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getEpisodeName(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getSeasonName(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).episodeNumber.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).seasonNumber.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getEpisodeId(), null,
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).voteAverage.get(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaKey(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaExtra(),
                ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).drm.get());
        ((EasyPlexMainPlayer) subtitleAdapter.context).playMediaSilently(playbackRequest);
        ((EasyPlexMainPlayer) subtitleAdapter.host).hideAdOverlay();
    }
}
