/*
 * Starts the in-app player for a stream picked in the player-choice dialog. onClick takes link
 * details from the Media item's first season, its first episode and the video at index. It adds
 * the URL of the first resolved quality and the values passed in, then builds a PlaybackRequest
 * and stores it on the CheckoutHandler. Finally it launches the player activity with that request
 * and the Media item, and hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import episodes.ServerSource;
import episodes.StreamLink;
import playback.PlaybackRequest;
import gg.MediaServer;
import app.quality.StreamQuality;

import java.util.ArrayList;
import java.util.List;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final QualitySelectionCallback callback;
    public final Media media;
    public final int index;
    public final String mediaType;
    public final String title;
    /**
     * Resolved qualities. Only element 0 is read, as a StreamQuality, so the list needs at least
     * one entry.
     */
    public final ArrayList sources;
    public final String serverName;
    public final Integer season;
    public final String quality;
    public final String language;
    public final String host;
    public final String streamUrl;
    public final String referer;
    public final String userAgent;
    public final String year;
    public final Integer episodeNumber;
    public final Integer seasonNumber;
    public final float rating;
    public final Dialog dialog;

    public PlayerLaunchClickListener2(QualitySelectionCallback callback, Media media, int index, String title, ArrayList sources,
                              String serverName, Integer season, String quality, String language, String host, String streamUrl,
                              String referer, String userAgent, String year, Integer episodeNumber, Integer seasonNumber,
                              float rating, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        // Fixed to "anime"; no parameter sets the media type.
        this.mediaType = "anime";
        this.title = title;
        this.sources = sources;
        this.serverName = serverName;
        this.season = season;
        this.quality = quality;
        this.language = language;
        this.host = host;
        this.streamUrl = streamUrl;
        this.referer = referer;
        this.userAgent = userAgent;
        this.year = year;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback router = this.callback.callback;
        // owner and launcher below are the same CheckoutHandler, both read from the router.
        CheckoutHandler owner = router.handler;
        Media item = this.media;
        String id = item.getId();
        // Each link lookup walks season 0, then episode 0, then the video at index. The item
        // therefore needs at least one season, one episode and more than index videos.
        List<? extends StreamLink> links = ((ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos();
        int position = this.index;
        String linkName = links.get(position).getName();
        // The URL comes from the first quality, not from the link at index. The link only supplies
        // the name, id, host, referer and quality level.
        String url = ((StreamQuality) this.sources.get(0)).url;
        Integer newFlag = item.getNewFlag();
        int linkId = ((StreamLink) ((ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLinkId();
        String backdropPath = item.getBackdropPath();
        // Unboxing to int needs episodeNumber and seasonNumber to be non-null.
        int episode = this.episodeNumber;
        int seasonValue = this.seasonNumber;
        CheckoutHandler launcher = router.handler;
        String ownerUserAgent = launcher.userAgent;
        String name = item.getName();
        String linkHost = ((StreamLink) ((ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getHost();
        String linkReferer = ((StreamLink) ((ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getReferer();
        int qualityLevel = ((StreamLink) ((ServerSource) ((MediaServer) item.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getQualityLevel();
        String movieYear = this.year;
        float movieRating = this.rating;
        // Both the passed userAgent and the handler's own user agent go into the request, in
        // separate slots. Unlike the direct path in QualitySelectionCallback, this request
        // includes the backdrop path.
        owner.playbackRequest = PlaybackRequest.create(id, null, linkName, mediaType, title, url, this.serverName, null, this.season,
                this.quality, this.language, this.host, this.streamUrl, this.referer, null, this.userAgent, newFlag, linkId,
                backdropPath, movieYear, episode, seasonValue, ownerUserAgent, name, movieRating, linkHost, linkReferer,
                qualityLevel);
        Intent intent = new Intent(launcher.context, EasyPlexMainPlayer.class);
        // Read back from the handler after being stored, so the handler keeps the last request
        // built.
        intent.putExtra("easyplex_media_key", launcher.playbackRequest);
        intent.putExtra("movie", item);
        launcher.context.startActivity(intent);
        this.dialog.hide();
    }
}
