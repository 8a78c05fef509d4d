/*
 * Receives the qualities resolved for an episode picked in SubtitleAdapter's list. When the flag
 * is true, it shows a dialog of quality labels and leaves the choice to QualitySelectListener.
 * When the flag is false, it plays the first source at once. That path builds a PlaybackRequest
 * from the player controller's media, season and episode fields plus the source URL. It stores the
 * request in the adapter's playbackRequest, plays it silently and hides the ad overlay. Errors
 * only produce a short toast.
 */
package app.player.ui2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import player.PlayerHost;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import app.episodes.Episode;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class LinkFetchCallback implements QualityPicker.QualityCallback {
    /**
     * Row holder whose adapter supplies the context; the play path casts that context to
     * EasyPlexMainPlayer.
     */
    public final SubtitleAdapter.SubtitleViewHolder holder;
    public final Episode item;

    public LinkFetchCallback(SubtitleAdapter.SubtitleViewHolder subtitleViewHolder, Episode episode) {
        this.holder = subtitleViewHolder;
        this.item = episode;
    }

    @Override
    public final void onError() {
        // Only a toast on the adapter's context is shown; no retry is made.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> arrayList, boolean bl) {
        Episode episode = this.item;
        SubtitleAdapter.SubtitleViewHolder subtitleViewHolder = this.holder;
        if (bl) {
            if (arrayList != null) {
                // Labels keep list order, so the index the dialog reports maps straight back to
                // the same source; tapping the second label selects arrayList.get(1).
                CharSequence[] qualities = new CharSequence[arrayList.size()];
                int i = 0;
                while (i < arrayList.size()) {
                    qualities[i] = arrayList.get(i).quality;
                    ++i;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(subtitleViewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(subtitleViewHolder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The callback, the same list and the episode are carried into the listener, which
                // builds the request once a label is tapped.
                builder.setItems(qualities, new QualitySelectListener(this, arrayList, episode));
                builder.show();
            } else {
                // A null list while the flag is true only shows a short toast.
                Toast.makeText(subtitleViewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a dialog the first source is used, so the list must be non-null and
            // non-empty here or get(0) throws.
            String string2 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleViewHolder.adapter.context).getPlayerController()).getMediaId();
            SubtitleAdapter subtitleAdapter = subtitleViewHolder.adapter;
            String string3 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getSeasonNumber();
            String string4 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaType();
            String string5 = ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getSeasonNumber();
            String string6 = String.valueOf(((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaCover());
            // Stream type comes from the episode, the URL from the first source, and the rest from
            // the player controller; the many null arguments stay unset.
            subtitleAdapter.playbackRequest = PlaybackRequest.create(string2, string3, string5, string4,
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaTitle(),
                    arrayList.get(0).url, string6, null, null, null, null, null, null, null, null, null,
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getPremium(), episode.getStreamType(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getEpisodeName(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getSeasonName(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).episodeNumber.get(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).seasonNumber.get(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getEpisodeId(), null,
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).voteAverage.get(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaKey(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).getMediaExtra(),
                    ((PlayerHost) ((EasyPlexMainPlayer) subtitleAdapter.context).getPlayerController()).drm.get());
            ((EasyPlexMainPlayer) subtitleAdapter.context).playMediaSilently(subtitleAdapter.playbackRequest);
            ((EasyPlexMainPlayer) subtitleAdapter.host).hideAdOverlay();
        }
    }
}
