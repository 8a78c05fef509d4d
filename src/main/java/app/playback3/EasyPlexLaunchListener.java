/*
 * Launches the EasyPlex player for one video of an anime-type media item. On a tap it builds a
 * PlaybackRequest from the media, the constructor values and the video at index in the first
 * episode of the first season. It stores the request on the router handler, which is state shared
 * with other code, then starts EasyPlexMainPlayer with that request and the media. Finally it
 * hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import bg.EpisodeVideo;
import bg.SeasonEpisode;
import playback.PlaybackRequest;
import seasons.Season;

public final class EasyPlexLaunchListener implements View.OnClickListener
{
    public final CheckoutHandler.DetailsRouterCallback parent;
    public final Media media;
    public final int index;
    public final String type;
    public final String quality;
    public final Integer season;
    public final String episodeTitle;
    public final String subtitle;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String genres;
    public final String extra;
    public final Integer duration;
    public final Integer episodeCount;
    public final float rating;
    public final Dialog dialog;

    /**
     * Stores every argument verbatim; only media and index are read further, while the rest pass
     * straight into the request.
     */
    public EasyPlexLaunchListener(final CheckoutHandler.DetailsRouterCallback parent, final Media media, final int index, final String type, final String quality, final Integer season, final String episodeTitle, final String subtitle, final String poster, final String backdrop, final String overview, final String genres, final String extra, final Integer duration, final Integer episodeCount, final float rating, final Dialog dialog)
    {
        this.parent = parent;
        this.media = media;
        this.index = index;
        this.type = type;
        this.quality = quality;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.subtitle = subtitle;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genres = genres;
        this.extra = extra;
        this.duration = duration;
        this.episodeCount = episodeCount;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        final CheckoutHandler.DetailsRouterCallback parent = this.parent;
        Media media = this.media;
        // Each video-derived value comes from season 0, episode 0, video index, so empty seasons
        // or episodes, or an index past the videos, throws before anything is stored. The media
        // type is the literal anime. The request goes into the shared handler field and replaces
        // whatever request that handler held before.
        parent.handler.playbackRequest = PlaybackRequest.create(media.getId(), null, ((EpisodeVideo) ((SeasonEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getServer(), "anime", this.type, ((EpisodeVideo) ((SeasonEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getLink(), this.quality, null, this.season, this.episodeTitle, this.subtitle, this.poster, this.backdrop, this.overview, null, this.genres, media.getPremium(), ((EpisodeVideo) ((SeasonEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getEpisodeId(), null, this.extra, this.duration, this.episodeCount, parent.handler.mediaInfo, media.getName(), this.rating, ((EpisodeVideo) ((SeasonEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getThumbnail(), ((EpisodeVideo) ((SeasonEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getCover(), ((EpisodeVideo) ((SeasonEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.index)).getDuration());
        final Intent intent = new Intent(parent.handler.context, EasyPlexMainPlayer.class);
        // The activity receives the same request object just stored on the handler, under
        // easyplex_media_key, and the whole media under movie.
        intent.putExtra("easyplex_media_key", parent.handler.playbackRequest);
        intent.putExtra("movie", media);
        parent.handler.context.startActivity(intent);
        // Hiding comes after startActivity, so the dialog disappears only once the launch call has
        // returned.
        this.dialog.hide();
    }
}
