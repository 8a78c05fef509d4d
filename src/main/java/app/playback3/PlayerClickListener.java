/*
 * Holds the chosen video position, host index and display data for one quality choice. A click
 * builds a PlaybackRequest from the Media's first season, first episode and the video at position,
 * plus the host of the item at index. The request is stored on the handler and passed with the
 * Media to EasyPlexMainPlayer, and then the dialog is hidden.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.hosts.HostItem;
import playback.PlaybackRequest;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Used on click to reach the CheckoutHandler that receives the request and supplies context
     * and user agent.
     */
    public final QualitySelectionCallback owner;

    public final Media media;
    /**
     * Entries are cast to HostItem on click, so the element at index must be one.
     */
    public final ArrayList items;
    public final Dialog dialog;

    /**
     * Index into the videos list of the first episode of the first season.
     */
    public final int position;
    public final int index;

    public final String mediaType;
    public final String sourceName;
    public final String link;
    public final String episodeNumber;
    public final String imageUrl;
    public final String overview;
    public final String releaseDate;
    public final String rating;
    public final String runtime;
    public final String title;

    public final Integer seasonNumber;
    public final Integer startPosition;
    public final Integer duration;

    public final float progress;

    public PlayerClickListener(
            QualitySelectionCallback owner,
            Media media,
            int position,
            String sourceName,
            ArrayList items,
            int index,
            String link,
            Integer seasonNumber,
            String episodeNumber,
            String imageUrl,
            String overview,
            String releaseDate,
            String rating,
            String runtime,
            String title,
            Integer startPosition,
            Integer duration,
            float progress,
            Dialog dialog
    ) {

        this.owner = owner;
        this.media = media;
        this.position = position;
        // The media type is fixed to "anime" whatever the caller passes.
        this.mediaType = "anime";
        this.sourceName = sourceName;
        this.items = items;
        this.index = index;
        this.link = link;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.imageUrl = imageUrl;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.runtime = runtime;
        this.title = title;
        this.startPosition = startPosition;
        this.duration = duration;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        CheckoutHandler.DetailsRouterCallback dt = this.owner.callback;

        CheckoutHandler handler = dt.handler;

        // position and index must be in range for their lists, or the click throws before the
        // player starts. The still path, overview and id also come from the same selected video.
        handler.playbackRequest = PlaybackRequest.create(
                media.getId(),
                null,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),
                mediaType,
                sourceName,
                ((HostItem) items.get(index)).host,
                link,
                null,
                seasonNumber,
                episodeNumber,
                imageUrl, overview
                , releaseDate, rating, null, runtime, media.getPremium(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getEpisodeNumber(), media.getImdbId(), title, startPosition, duration, handler.userAgent,
                media.getName(), progress
                , media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getStillPath(),
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getOverview(),
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getId()
        );
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", handler.playbackRequest);
        // The player receives both the built request and the full Media object.
        intent.putExtra("movie", media);
        handler.context.startActivity(intent);
        // hide() only makes the dialog invisible; it is not dismissed.
        dialog.hide();
    }
}
