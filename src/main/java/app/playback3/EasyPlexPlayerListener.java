/*
 * Starts the EasyPlex player for one chosen stream of a media item. The stream is picked from a
 * selection dialog reached through StreamSelectCallback. On a tap it builds a PlaybackRequest from
 * the media, the stream URL at index and the values captured by the constructor. It stores that
 * request on the shared router handler and passes it, with the media, to EasyPlexMainPlayer. Then
 * it hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import app.sources.MediaSource2;

public final class EasyPlexPlayerListener implements View.OnClickListener
{
    public final StreamSelectCallback owner;
    public final Media media;
    public final String streamId;
    public final String mediaType;
    public final String server;
    public final ArrayList streams;
    public final int index;
    public final String quality;
    public final Integer season;
    public final String poster;
    public final String backdrop;
    public final String genres;
    public final String overview;
    public final String extra;
    public final String language;
    public final int episodeId;
    public final String subtitle;
    public final Integer episodeNumber;
    public final Integer totalEpisodes;
    public final float rating;
    public final String thumbnail;
    public final String cover;
    public final int duration;
    public final Dialog dialog;

    public EasyPlexPlayerListener(StreamSelectCallback streamSelectCallback, Media media, String streamId, String server, ArrayList streams, int index, String quality, Integer season, String poster, String backdrop, String genres, String overview, String extra, String language, int episodeId, String subtitle, Integer episodeNumber, Integer totalEpisodes, float rating, String thumbnail, String cover, int duration, Dialog dialog)
    {
        this.owner = streamSelectCallback;
        this.media = media;
        this.streamId = streamId;
        // Fixed media type for every request built here; the constructor takes no type argument,
        // so callers cannot change it.
        this.mediaType = "1";
        this.server = server;
        this.streams = streams;
        this.index = index;
        this.quality = quality;
        this.season = season;
        this.poster = poster;
        this.backdrop = backdrop;
        this.genres = genres;
        this.overview = overview;
        this.extra = extra;
        this.language = language;
        this.episodeId = episodeId;
        this.subtitle = subtitle;
        this.episodeNumber = episodeNumber;
        this.totalEpisodes = totalEpisodes;
        this.rating = rating;
        this.thumbnail = thumbnail;
        this.cover = cover;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        final CheckoutHandler.DetailsRouterCallback parent = this.owner.parentCallback;
        final CheckoutHandler handler = parent.handler;
        // Same object as handler; both names refer to parent.handler, which supplies the media
        // info for the request.
        final CheckoutHandler callbackData = parent.handler;
        final Media media = this.media;
        // Only the stream URL is read from streams at index, so index must be in bounds and the
        // entry a MediaSource2. Media supplies the id, premium flag, TMDB id and name. The request
        // replaces any previous one on the shared handler.
        handler.playbackRequest = PlaybackRequest.create(media.getId(), null, this.streamId, this.mediaType, this.server, ((MediaSource2) this.streams.get(this.index)).url, this.quality, null, this.season, this.poster, this.backdrop, this.genres, this.overview, this.extra, null, this.language, media.getPremium(), this.episodeId, media.getTmdbId(), this.subtitle, this.episodeNumber, this.totalEpisodes, callbackData.mediaInfo, media.getName(), this.rating, this.thumbnail, this.cover, this.duration);
        final Intent intent = new Intent(parent.handler.context, EasyPlexMainPlayer.class);
        // The activity gets the same request just stored on the handler, under easyplex_media_key,
        // and the media under movie.
        intent.putExtra("easyplex_media_key", parent.handler.playbackRequest);
        intent.putExtra("movie", media);
        parent.handler.context.startActivity(intent);
        this.dialog.hide();
    }
}
