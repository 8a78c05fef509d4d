/*
 * Receives QualityPicker's result for a link chosen in SourceClickListener and starts it on
 * EasyPlexMainPlayer. When the result is a playlist, each link's quality becomes a row in a
 * cancelable dialog, and PlayLinkClickListener plays the chosen one; otherwise the first link
 * plays immediately. Both routes rely on the metadata stored by the constructor plus the host
 * adapter's context and selectedGenre.
 */
package app.player.ui2;

import android.widget.Toast;

import playback.PlaybackRequest;
import app.quality.QualityPicker;
import app.sources.MediaSource2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class StreamResolveCallback implements QualityPicker.QualityCallback {
    public final PlayerMoviesAdapter host;
    public final String episodeName;
    public final String overview;
    public final Integer season;
    public final String seriesName;
    public final String sourceName;
    public final Media media;
    public final String imdbId;
    public final String title;
    public final Integer startTime;
    public final Integer endTime;
    public final String backdropUrl;
    public final int quality;
    public final String language;
    public final String posterUrl;
    public final String tmdbId;
    public final float speed;
    public final String subtitleUrl;
    public final String referrer;
    public final int resumePosition;

    /**
     * Parameters are stored by position rather than by name. SourceClickListener, for example,
     * passes the server as title and the rating as speed, and that order is kept when the values
     * go on to create.
     */
    public StreamResolveCallback(PlayerMoviesAdapter host, Media media, String title, String sourceName, String showTitle, Integer season,
                          String descSeason, String descEpisode, String episode, String seasonEpisode,
                          String language, String trackTitle,
                          int quality, String genre, Integer startTime, Integer endTime, float speed, String subtitleUrl, String referrer, int resumePosition) {
        this.host = host;
        this.media = media;
        this.title = title;
        this.sourceName = sourceName;
        this.seriesName = showTitle;
        this.season = season;
        this.episodeName = descSeason;
        this.overview = descEpisode;
        this.posterUrl = episode;
        this.backdropUrl = seasonEpisode;
        this.imdbId = language;
        this.tmdbId = trackTitle;
        this.quality = quality;
        this.language = genre;
        this.startTime = startTime;
        this.endTime = endTime;
        this.speed = speed;
        this.subtitleUrl = subtitleUrl;
        this.referrer = referrer;
        this.resumePosition = resumePosition;

    }

    @Override
    public void onQualitiesLoaded(ArrayList<MediaSource2> links, boolean isPlaylist) {

        if (isPlaylist) {
            if (links != null) {
                // The labels array runs parallel to links, so row i plays links.get(i). For
                // example, two links labelled HD and SD make the second row pick links.get(1).
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++)
                    labels[i] = links.get(i).quality;
                androidx.appcompat.app.AlertDialog.Builder dialog = new  androidx.appcompat.app.AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                dialog.setTitle(host.context.getString(R.string.select_qualities));
                // Cancelling the dialog dismisses it, and nothing plays.
                dialog.setCancelable(true);
                dialog.setItems(labels, new PlayLinkClickListener(this, media, title, sourceName, links, seriesName, season, episodeName, overview, posterUrl, backdropUrl, imdbId, tmdbId, quality, language, startTime, endTime, speed, subtitleUrl, referrer, resumePosition));
                dialog.show();
            } else {
                // A null playlist gives only a toast.
                Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Non-playlist results use links.get(0) alone, so links must be non-null and hold at
            // least one entry, or this line throws. selectedGenre is read now, after
            // SourceClickListener set it.
            PlaybackRequest request = PlaybackRequest.create(media.getId(), null, title, "1", sourceName, links.get(0).url, seriesName, null, season, episodeName, overview, posterUrl, backdropUrl, imdbId, null, tmdbId, media.getPremium(), quality, media.getPosterPath(), language, startTime, endTime, host.selectedGenre, media.getName(), speed, subtitleUrl, referrer, resumePosition);
            ((EasyPlexMainPlayer) host.context).playMedia(request);
        }
    }

    @Override
    public void onError() {
        // Any resolver failure ends with a short toast and no playback.
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
