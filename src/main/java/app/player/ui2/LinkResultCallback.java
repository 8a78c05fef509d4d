/*
 * Receives the result of a quality lookup for one row of SubtitleListAdapter2 and turns it into
 * playback in the player activity held as the adapter's context. When isVideoAvailable is true it
 * shows a picker dialog, and QualityPickListener3 builds the request for the entry the user taps.
 * When it is false this class builds the request itself from the first source. In both paths the
 * request is stored in the adapter's selectedLink before the activity plays it. All metadata
 * except the URL and stream type is read from the activity's player controller.
 */
package app.player.ui2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.episodes.Episode;
import app.quality.QualityPicker;
import player.PlayerHost;
import playback.PlaybackRequest;
import app.sources.MediaSource2;
import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;

public final class LinkResultCallback implements QualityPicker.QualityCallback {

    /**
     * Used to reach the adapter: its context is cast to the player activity, and its selectedLink
     * field receives the built request.
     */
    public final SubtitleListAdapter2.SubtitleViewHolder holder;
    /**
     * Only its stream type goes into the request; every other field comes from the player
     * controller.
     */
    public final Episode episode;

    public LinkResultCallback(SubtitleListAdapter2.SubtitleViewHolder subtitleViewHolder, Episode episode) {
        this.holder = subtitleViewHolder;
        this.episode = episode;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> sources, boolean isVideoAvailable) {
        // True means the user gets a choice of sources; false skips the dialog and plays the first
        // source directly.
        if (isVideoAvailable) {
            // Several qualities: let the user pick one
            if (sources != null) {
                // One label per source, in list order, so the index the dialog reports maps
                // straight back to sources.get(which) in the listener.
                CharSequence[] qualityLabels = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    qualityLabels[i] = sources.get(i).quality;
                }

                // The dialog is cancelable, so dismissing it builds no request, leaves
                // selectedLink as it was and plays nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityLabels, new QualityPickListener3(this, sources, episode));
                builder.show();

            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every getter below goes through the same cast chain, so the adapter's context must
            // be the player activity, or a ClassCastException is thrown before anything plays.
            String baseUrl = ((PlayerHost) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
            SubtitleListAdapter2 adapter = holder.adapter;
            String releaseDate = ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId();
            String id = ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType();
            String profileUrl = ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getServer();
            String imdb = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId());

            // Apart from the URL, which here always comes from the first source, each argument
            // matches the builder in QualityPickListener3.onClick position for position.
            adapter.selectedLink = PlaybackRequest.create(
                    baseUrl,
                    releaseDate,
                    profileUrl,
                    id,
                    ((PlayerHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaTitle(),
                    sources.get(0).url,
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

    @Override
    public final void onError() {
        // Shows a short toast only; no request is built and selectedLink keeps its previous value.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
