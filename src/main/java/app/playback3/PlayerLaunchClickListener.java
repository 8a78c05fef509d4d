/*
 * Starts the main player activity for one video of a title after a choice in a dialog. The
 * constructor only stores the values chosen when the dialog was built. The click reads the video
 * at index from the first episode of the first season and combines it with the stored fields and
 * the media's own data into a PlaybackRequest. It keeps that request on the handler, starts the
 * player with the request and the media as extras, and hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import catalog.MediaItem2;
import playback.PlaybackRequest;
import seasons.SeasonEntry;

import java.util.List;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final int index;

    public final String source;

    public final Dialog dialog;

    public final Media media;

    public final CheckoutHandler.DetailsRouterCallback callback;

    public final int mediaKind;

    public final String type;

    public final String quality;

    public final String server;

    public final Integer episodeNumber;

    public final Integer seasonNumber;

    public final float speed;

    public final String formatTag;

    public final Integer season;

    public final String episodeTag;

    public final String langTag;

    public final String regionTag;

    public final String hostTag;

    public final String mirrorTag;

    public PlayerLaunchClickListener(CheckoutHandler.DetailsRouterCallback callback, Media media, String type, String source, int index, String server, Integer season, String episodeTag, String langTag, String formatTag, String regionTag, String hostTag, String mirrorTag, int mediaKind, String quality, Integer episodeNumber, Integer seasonNumber, float speed, Dialog dialog)
    {
        this.callback = callback;
        this.media = media;
        this.type = type;
        this.source = source;
        this.index = index;
        this.server = server;
        this.season = season;
        this.episodeTag = episodeTag;
        this.langTag = langTag;
        this.formatTag = formatTag;
        this.regionTag = regionTag;
        this.hostTag = hostTag;
        this.mirrorTag = mirrorTag;
        this.mediaKind = mediaKind;
        this.quality = quality;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.speed = speed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback holder = this.callback;
        Media media = this.media;
        String mediaId = media.getId();

        // Despite its name, episodes is the video list of the first episode. index selects from it
        // here and in the three lookups below, so it must be below that list's size.
        List<Episode> episodes = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
        String videoUrl = episodes.get(this.index).getLink();
        Integer number = media.getSeasonNumber();
        String subtitle = media.getPosterPath();
        // episodeNumber and seasonNumber must be non-null. Unboxing a null here throws
        // NullPointerException before any request is built.
        int episodeNum = this.episodeNumber;
        int seasonNum = this.seasonNumber;
        // The title comes from the handler's currentTitle, not from the media.
        String name = holder.handler.currentTitle;
        String container = media.getName();
        String container2 = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getName();
        String dataSource = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getTag();
        int number2 = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getEpisodeNumber();
        String quality = this.quality;
        float speed = this.speed;
        // Argument order must match PlaybackRequest.create exactly, because swapping two
        // neighbouring String arguments would still build and silently mislabel fields. The
        // literal "1" and the three nulls fill fixed slots.
        PlaybackRequest request = PlaybackRequest.create(mediaId, null, this.type, "1", this.source, videoUrl, this.server, null, this.season, this.episodeTag, this.langTag, this.formatTag, this.regionTag, this.hostTag, null, this.mirrorTag, number, this.mediaKind, subtitle, quality, episodeNum, seasonNum, name, container, speed, container2, dataSource, number2);
        // The request is stored on the handler first and then read back from it for the extra, so
        // the handler keeps the last request launched.
        holder.handler.playbackRequest = request;
        Intent intent = new Intent(holder.handler.context, EasyPlexMainPlayer.class);
        // These two extra keys are what the player activity must read to get the request and the
        // media.
        intent.putExtra("easyplex_media_key", holder.handler.playbackRequest);
        intent.putExtra("movie", media);
        holder.handler.context.startActivity(intent);
        this.dialog.hide();
    }

}
