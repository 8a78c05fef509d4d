/*
 * Builds a playback request for one anime video and starts the built-in player activity with it.
 * The video comes from position in the videos of the first season's first episode, and the stream
 * url from the entry at index in sources. The other constructor values go to
 * PlaybackRequest.create as given, except that a null season or episode becomes 0. The request is
 * also stored on the shared CheckoutHandler, reached through host.callback.handler, before the
 * dialog is hidden.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.Episode;
import app.sources.MediaSource2;
import playback.PlaybackRequest;

/**
 * Built-in player row of the player chooser for a resolved quality (index) of a video (position)
 * of an anime's first episode.
 */
public final class EasyPlexSourceListener implements View.OnClickListener {

    public final QualitySelectionCallback host;
    public final Media media;
    public final int position;
    public final String title;
    public final ArrayList sources;
    public final int index;
    public final String imageUrl;
    public final Integer duration;
    public final String genres;
    public final String country;
    public final String language;
    public final String director;
    public final String releaseDate;
    public final String quality;
    public final String posterPath;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexSourceListener(QualitySelectionCallback host, Media media, int position, String title,
                                  ArrayList sources, int index, String imageUrl, Integer duration, String genres,
                                  String country, String language, String director, String releaseDate,
                                  String quality, String posterPath, Integer season, Integer episode, float rating,
                                  Dialog dialog) {
        this.host = host;
        this.media = media;
        this.position = position;
        this.title = title;
        this.sources = sources;
        this.index = index;
        this.imageUrl = imageUrl;
        this.duration = duration;
        this.genres = genres;
        this.country = country;
        this.language = language;
        this.director = director;
        this.releaseDate = releaseDate;
        this.quality = quality;
        this.posterPath = posterPath;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CheckoutHandler handler = host.callback.handler;
        // Assumes media has a season whose first episode has a video at position; an empty list at
        // any step throws IndexOutOfBoundsException before the player starts.
        Episode video = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position);
        // The type argument is "anime". A null season with episode 3 goes in as 0 and 3.
        // handler.genreName holds whatever the last genreOf call on the shared handler left there.
        handler.playbackRequest = PlaybackRequest.create(media.getId(), null, video.getServer(), "anime", title,
                ((MediaSource2) sources.get(index)).url, imageUrl, null, duration, genres, country, language,
                director, releaseDate, null, quality, media.getPremium(), video.getStreamType(), null, posterPath,
                season != null ? season : 0, episode != null ? episode : 0, handler.genreName, media.getName(), rating,
                video.getDrmUuid(), video.getDrmLicenseUri(), video.getDrm());
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", handler.playbackRequest);
        intent.putExtra("movie", media);
        handler.context.startActivity(intent);
        dialog.hide();
    }
}
