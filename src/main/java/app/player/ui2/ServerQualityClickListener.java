/*
 * Replays the current title from the quality the user picks in the player's server dialog. The
 * tapped position selects a MediaSource2 URL. The title's id, type, name and imdb id come from the
 * player controller of the adapter's activity; the stream type, header, user agent and DRM type
 * come from the episode item. The new request replaces the adapter's stored request and is played
 * silently. The ad overlay is then hidden and the dialog closed.
 */
package app.player.ui2;

import android.content.DialogInterface;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.Episode;
import app.sources.MediaSource2;
import playback.PlaybackRequest;
import player.PlayerHost;

/**
 * A quality picked in QualityCallbackForPlayer's dialog: the item plays from that quality's URL,
 * built as the callback builds its single-quality request.
 */
public final class ServerQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityCallbackForPlayer owner;
    public final ArrayList qualities;
    public final Episode item;

    public ServerQualityClickListener(QualityCallbackForPlayer owner, ArrayList qualities, Episode item) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Episode item = this.item;
        SubtitleListAdapter outer = owner.parent.getOuter();
        // The controller is fetched again for each field; the casts require the adapter's context
        // to be an EasyPlexMainPlayer whose controller is a PlayerHost.
        String string = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaId();
        String string2 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaType();
        String string3 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle();
        String string4 = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getImdbId());
        // Storing the request in outer.request makes it the one later server rows edit and replay
        // through MultiActionClickListener.
        outer.request = PlaybackRequest.create(string, null, string3, string2, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle(), ((MediaSource2) qualities.get(which)).url, string4, null, null, null, null, null, null, null, null, null, null, item.getStreamType(), null, null, 0, 0, null, null, 0.0f, item.getHeader(), item.getUserAgent(), item.getDrmType());
        ((EasyPlexMainPlayer) outer.context).playMediaSilently(outer.request);
        ((EasyPlexMainPlayer) outer.playerHost).hideAdOverlay();
        dialog.dismiss();
    }
}
