/*
 * Receives the outcome of quality resolution for one source. When several qualities come back, it
 * builds a dialog of their labels and hands the same list to a QualityClickListener2, which makes
 * the final request. With a single result, it builds the PlaybackRequest itself from the first
 * entry and starts the player activity. Both paths store the request on the shared handler and
 * fill it from the episode fields copied in at construction.
 */
package app.playback3;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import catalog.MediaItem2;
import episodes.StreamLink;
import playback.PlaybackRequest;
import app.quality.QualityPicker;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

/** Quality-resolving callback; lets the user pick one of several qualities, or starts
 *  EasyPlexMainPlayer right away with the first resolved source. */
public final class QualitySelectionCallback2 implements QualityPicker.QualityCallback {

    /**
     * Outer callback whose handler supplies the context, the genre name and the playbackRequest
     * slot.
     */
    public final CheckoutHandler.DetailsRouterCallback owner;
    public final Media media;
    public final String url;
    public final String server;
    public final String referer;
    public final Integer sourceId;
    public final String quality;
    public final String subtitle;
    public final String language;
    public final String title;
    public final String description;
    public final String thumbnail;
    public final int season;
    public final String episode;
    /**
     * startPosition and duration are unboxed in both playback paths, so both must be non-null when
     * a request is built.
     */
    public final Integer startPosition;
    public final Integer duration;
    public final float rating;

    public QualitySelectionCallback2(CheckoutHandler.DetailsRouterCallback owner, Media media,
                                     String url, String server, String referer,
                                     Integer sourceId, String quality, String subtitle,
                                     String language, String title, String description,
                                     String thumbnail, int season, String episode,
                                     Integer startPosition, Integer duration, float rating) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.server = server;
        this.referer = referer;
        this.sourceId = sourceId;
        this.quality = quality;
        this.subtitle = subtitle;
        this.language = language;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.season = season;
        this.episode = episode;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<MediaSource2> qualities, boolean multiQuality) {
        CheckoutHandler.DetailsRouterCallback outerHandler = owner;
        // multiQuality comes from the picker and decides between asking the user and starting
        // playback right away.
        if (multiQuality) {
            final ArrayList<MediaSource2> mediaSources = qualities;
            if (mediaSources != null) {
                // Labels are copied in list order, so item i of the dialog is source i of
                // mediaSources. QualityClickListener2 relies on this when it indexes the list with
                // which.
                CharSequence[] qualityNames = new CharSequence[mediaSources.size()];

                for (int i = 0; i < mediaSources.size(); ++i) {
                    qualityNames[i] = mediaSources.get(i).quality;
                }

                // The dialog uses the app's alert theme and is cancelable, so backing out of it
                // starts nothing.
                AlertDialog.Builder builder = new AlertDialog.Builder(outerHandler.handler.context, R.style.MyAlertDialogTheme);
                builder.setTitle(outerHandler.handler.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualityNames, new QualityClickListener2(
                        this, media, url, server, mediaSources, referer, sourceId,
                        quality, subtitle, language, title, description, thumbnail,
                        season, episode, startPosition, duration, rating));
                builder.show();
            } else {
                // A null list in the multi-quality case only shows a short "NULL" toast and starts
                // no playback.
                Toast.makeText(outerHandler.handler.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Single-quality auto-start path.
            CheckoutHandler.DetailsRouterCallback outer = owner;
            // Takes the url of qualities.get(0), so a null or empty list throws here. Host,
            // quality text and priority come from the media's first stored video rather than from
            // the resolved source.
            PlaybackRequest request = PlaybackRequest.create(
                    media.getId(),
                    null,
                    url,
                    "anime",
                    server,
                    qualities.get(0).url,
                    referer,
                    null,
                    sourceId,
                    quality,
                    subtitle,
                    language,
                    title,
                    description,
                    null,
                    thumbnail,
                    media.getPremium(),
                    season,
                    null,
                    episode,
                    startPosition.intValue(),
                    duration.intValue(),
                    outer.handler.genreName,
                    media.getName(),
                    rating,
                    (((StreamLink) ((media.getSeasons().get(0)
                            .getEpisodes().get(0)).getVideos()).get(0))).getHost(),
                    (((StreamLink) ((media.getSeasons().get(0)
                            .getEpisodes().get(0)).getVideos()).get(0))).getQuality() + "",
                    (((StreamLink) ((media.getSeasons().get(0)
                            .getEpisodes().get(0)).getVideos()).get(0))).getPriority());

            // Stored on the handler before the intent is built, the same order
            // QualityClickListener2 follows.
            this.owner.handler.playbackRequest = request;
            Intent intent = new Intent(this.owner.handler.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", this.owner.handler.playbackRequest);
            intent.putExtra("movie", media);
            this.owner.handler.context.startActivity(intent);
        }
    }

    @Override
    public final void onError() {
        // A resolution failure only shows a short "Error" toast. No request is stored and no
        // activity is started.
        Toast.makeText(owner.handler.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
