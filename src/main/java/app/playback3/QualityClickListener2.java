/*
 * Dialog item handler created by QualitySelectionCallback2 for one list of resolved qualities. It
 * copies the episode fields it was built with into a PlaybackRequest, using the url of the quality
 * at the chosen index. It then stores that request on the shared handler and starts the player
 * activity with the request and the media.
 */
package app.playback3;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import catalog.MediaItem2;
import episodes.StreamLink;
import playback.PlaybackRequest;
import seasons.SeasonEntry;
import app.sources.MediaSource2;

/** Option selected in the quality dialog; starts EasyPlexMainPlayer for the chosen quality. */
public final class QualityClickListener2 implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback2 owner;
    public final Media media;
    public final String url;
    /**
     * Fixed to "anime" for every request this listener builds.
     */
    public final String category = "anime";
    public final String server;
    /**
     * The same list, in the same order, that produced the dialog's labels, so which indexes into
     * it directly.
     */
    public final ArrayList qualities;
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
     * Must be non-null: onClick unboxes startPosition and duration with intValue(), which throws
     * NullPointerException on null.
     */
    public final Integer startPosition;
    public final Integer duration;
    public final float rating;

    public QualityClickListener2(QualitySelectionCallback2 owner, Media media,
                                 String url, String server, ArrayList qualities,
                                 String referer, Integer sourceId, String quality,
                                 String subtitle, String language, String title,
                                 String description, String thumbnail, int season,
                                 String episode, Integer startPosition, Integer duration,
                                 float rating) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.server = server;
        this.qualities = qualities;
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
    public final void onClick(DialogInterface dialog, int which) {
        // Two hops reach the shared handler: first this listener's owner callback, then that
        // callback's owner.
        CheckoutHandler.DetailsRouterCallback owner = this.owner.owner;
        // Only the stream url comes from the picked quality. Host, quality text and priority are
        // read from the first video of the media's first episode, whichever quality was chosen,
        // and the quality number is turned into text by string concatenation.
        PlaybackRequest request = PlaybackRequest.create(
                media.getId(),
                null,
                url,
                category,
                server,
                ((MediaSource2) qualities.get(which)).url,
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
                owner.handler.genreName,
                media.getName(),
                rating,
                (((StreamLink) ((media.getSeasons().get(0)
                        .getEpisodes().get(0)).getVideos()).get(0))).getHost(),
                (((StreamLink) ((media.getSeasons().get(0)
                        .getEpisodes().get(0)).getVideos()).get(0))).getQuality() + "",
                (((StreamLink) ((media.getSeasons().get(0)
                        .getEpisodes().get(0)).getVideos()).get(0))).getPriority());

        // The request is kept on the handler as well as put into the intent, so the handler
        // afterwards holds the last request started.
        this.owner.owner.handler.playbackRequest = request;
        Intent intent = new Intent(this.owner.owner.handler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", this.owner.owner.handler.playbackRequest);
        // The media travels under "movie", alongside the request under easyplex_media_key.
        intent.putExtra("movie", media);
        this.owner.owner.handler.context.startActivity(intent);
    }
}
