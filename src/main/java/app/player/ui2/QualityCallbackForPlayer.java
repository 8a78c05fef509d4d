/*
 * Quality callback for an Episode picked in SubtitleListAdapter. With no choice offered, it builds
 * a PlaybackRequest from the player's current media id, type, title and IMDb id, plus the first
 * source and the episode's stream type, header, user agent and DRM type. It stores that request in
 * the adapter, plays it silently and hides the ad overlay. With a choice,
 * ServerQualityClickListener handles the picked label. A null list shows a toast.
 */
package app.player.ui2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import player.PlayerHost;
import app.episodes.Episode;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class QualityCallbackForPlayer implements QualityPicker.QualityCallback {

    public final SubtitleListAdapter.SubtitleViewHolder parent;
    public final Episode                                item;

    public QualityCallbackForPlayer(final SubtitleListAdapter.SubtitleViewHolder holder, final Episode episode) {
        this.parent = holder;
        this.item   = episode;
    }

    @Override
    public final void onQualitiesLoaded(final ArrayList<MediaSource2> qualities, boolean isLoaded) {
        Episode item = this.item;
        SubtitleListAdapter.SubtitleViewHolder holder = this.parent;
        if (!isLoaded) {
            // Identity fields are read from the player controller, so the request keeps the title
            // now playing while the stream itself comes from the episode.
            String string = ((PlayerHost) ((EasyPlexMainPlayer) holder.getOuter().context).getPlayerController()).getMediaId();
            SubtitleListAdapter outer = holder.getOuter();
            String string2 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaType();
            String string3 = ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle();
            String string4 = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getImdbId());
            // The media title fills both the third and the fifth argument positions. The url is
            // qualities.get(0), so the list must be non-empty when isLoaded is false.
            outer.request = PlaybackRequest.create(string, null, string3, string2, ((PlayerHost) ((EasyPlexMainPlayer) outer.context).getPlayerController()).getMediaTitle(), qualities.get(0).url, string4, null, null, null, null, null, null, null, null, null, null, item.getStreamType(), null, null, 0, 0, null, null, 0.0f, item.getHeader(), item.getUserAgent(), item.getDrmType());
            ((EasyPlexMainPlayer) outer.context).playMediaSilently(outer.request);
            // The overlay is hidden through playerHost, a field separate from context, so both
            // must be the EasyPlexMainPlayer for these casts to succeed.
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) outer.playerHost;
            easyPlexMainPlayer.hideAdOverlay();
        } else if (qualities != null) {
            CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                charSequenceArr[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.getOuter().context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.getOuter().context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new ServerQualityClickListener(this, qualities, item));
            builder.show();
        } else {
            Toast.makeText(holder.getOuter().context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.parent.getOuter().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
