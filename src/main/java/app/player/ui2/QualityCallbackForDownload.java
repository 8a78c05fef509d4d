/*
 * Quality callback for one video of a Media item, chosen by index into media.getVideos(). With no
 * choice offered, it builds a PlaybackRequest from the first source and that video's stream type,
 * header, user agent and DRM type, then plays it in EasyPlexMainPlayer. With a choice, a dialog
 * lists the labels, and EpisodeQualityClickListener receives the pick along with the media and the
 * index. A null list shows a toast.
 */
package app.player.ui2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.Episode;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import app.sources.MediaSource2;

public final class QualityCallbackForDownload implements QualityPicker.QualityCallback {

    public final MoviesAdapter owner;
    public final Media        media;
    /**
     * Index into media.getVideos(). It must be in range, because onQualitiesLoaded calls get with
     * it several times.
     */
    public final int          index;

    public QualityCallbackForDownload(final MoviesAdapter adapter, final Media media, final int i) {
        this.owner = adapter;
        this.media = media;
        this.index = i;
    }

    @Override
    public final void onError() {
        MoviesAdapter adapter = this.owner;
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(final ArrayList<MediaSource2> qualities, boolean isLoaded) {
        Media media = this.media;
        MoviesAdapter adapter = this.owner;
        int i = this.index;
        int i2 = 0;
        if (!isLoaded) {
            // media.getPremium() fills two argument positions, and the genre comes from the
            // adapter's genreName. The url is taken from qualities.get(0), so the list must be
            // non-empty here.
            PlaybackRequest request = PlaybackRequest.create(media.getId(), null, media.getVideos().get(i).getName(), "0", media.getTitle(), qualities.get(0).url, media.getImdbId(), null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(i).getStreamType(), media.getOverview(), media.getPosterPath(), media.getPremium(), media.getEmbed(), adapter.genreName, null, media.getVoteAverage(), media.getVideos().get(i).getHeader(), media.getVideos().get(i).getUserAgent(), media.getVideos().get(i).getDrmType());
            // adapter.context must be the player activity for this cast to succeed.
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) adapter.context;
            easyPlexMainPlayer.playMedia(request);
        } else if (qualities != null) {
            // Labels keep the qualities order, so the dialog's item index points at the same
            // source.
            CharSequence[] charSequenceArr = new CharSequence[qualities.size()];
            while (i2 < qualities.size()) {
                charSequenceArr[i2] = qualities.get(i2).label;
                i2++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new EpisodeQualityClickListener(this, media, i, qualities));
            builder.show();
        } else {
            Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}
