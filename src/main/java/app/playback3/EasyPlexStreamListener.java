/*
 * Click handler for one row of a chooser dialog. On tap it builds a PlaybackRequest from the video
 * at index in the first episode of the first season of media, together with the episode and
 * display details captured at construction. It then starts EasyPlexMainPlayer with that request
 * and the title, and hides the dialog. The request is also stored on the host's CheckoutHandler,
 * so that handler keeps the last request started from here.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import playback.PlaybackRequest;

/**
 * Built-in player row of the player chooser for a video (index) of an anime's first episode.
 */
public final class EasyPlexStreamListener implements View.OnClickListener {

    /**
     * Supplies the CheckoutHandler whose context starts the player and whose genreName and
     * playbackRequest fields are read and written on click.
     */
    public final CheckoutHandler.DetailsRouterCallback host;
    public final Media media;
    public final String server;
    public final String title;
    /**
     * Position of the video in the first episode's video list; it must lie within that list or the
     * click throws IndexOutOfBoundsException.
     */
    public final int index;
    public final String stillPath;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonName;
    public final String currentEpisodeId;
    public final int streamType;
    public final String posterPath;
    /**
     * Nullable; on click a null introStart or introEnabled is sent to the request as 0.
     */
    public final Integer introStart;
    public final Integer introEnabled;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexStreamListener(CheckoutHandler.DetailsRouterCallback host, Media media, String server, String title,
                                  int index, String stillPath, Integer episodeNumber, String seasonNumber,
                                  String episodeId, String seasonId, String episodeName, String seasonName,
                                  String currentEpisodeId, int streamType, String posterPath, Integer introStart,
                                  Integer introEnabled, float rating, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.server = server;
        this.title = title;
        this.index = index;
        this.stillPath = stillPath;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.currentEpisodeId = currentEpisodeId;
        this.streamType = streamType;
        this.posterPath = posterPath;
        this.introStart = introStart;
        this.introEnabled = introEnabled;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CheckoutHandler handler = host.handler;
        // Only season 0 and episode 0 are read; a media lacking a season, an episode or a video at
        // index makes get throw.
        Episode video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index);
        // The type argument is fixed at "1"; the DRM UUID, license URI and flag come from the
        // picked video, and the premium flag, backdrop and name come from media.
        handler.playbackRequest = PlaybackRequest.create(media.getId(), null, server, "1", title, video.getLink(),
                stillPath, null, episodeNumber, seasonNumber, episodeId, seasonId, episodeName, seasonName, null,
                currentEpisodeId, media.getPremium(), streamType, media.getBackdropPath(), posterPath,
                introStart != null ? introStart : 0, introEnabled != null ? introEnabled : 0, handler.genreName,
                media.getName(), rating, video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", handler.playbackRequest);
        intent.putExtra("movie", media);
        handler.context.startActivity(intent);
        // hide runs after startActivity and leaves the dialog hidden rather than dismissed.
        dialog.hide();
    }
}
