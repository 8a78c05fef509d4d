/*
 * Launches the in-app player for a media item when the chosen option is clicked. The click
 * combines values captured at construction, fields of the media item and the handler's current
 * title into a PlaybackRequest. It stores that request on the handler, then starts the player with
 * the request and the media item as extras before hiding the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import playback.PlaybackRequest;
import app.quality.StreamQuality;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayClickListener implements View.OnClickListener {
    public final StreamSelectCallback parentHolder;
    public final Media media;
    public final String title;
    /**
     * A fixed quality value passed to every request this listener builds.
     */
    public final String quality = "1";
    public final String link;
    public final ArrayList sources;
    public final String server;
    public final Integer sourceId;
    public final String language;
    public final String subtitleUrl;
    public final String headers;
    public final String referer;
    public final String cookie;
    public final String userAgent;
    /**
     * Start position, passed unchanged into the request.
     */
    public final int startPosition;
    public final String format;
    public final Integer width;
    public final Integer height;
    /**
     * Hidden, not dismissed, once the player is started.
     */
    public final Dialog dialog;
    public final float rating;
    public final String genre;
    public final String region;
    public final int duration;

    public PlayClickListener(StreamSelectCallback streamSelectCallback, Media media, String title, String link, ArrayList sources, String server, Integer sourceId, String language, String subtitleUrl, String headers, String referer, String cookie, String userAgent, int startpos, String format, Integer width, Integer height, float rating, String genre, String region, int duration, Dialog dialog) {
        this.parentHolder = streamSelectCallback;
        this.media = media;
        this.title = title;
        this.link = link;
        this.sources = sources;
        this.server = server;
        this.sourceId = sourceId;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.headers = headers;
        this.referer = referer;
        this.cookie = cookie;
        this.userAgent = userAgent;
        this.startPosition = startpos;
        this.format = format;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.genre = genre;
        this.region = region;
        this.duration = duration;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback callback = this.parentHolder.parentCallback;
        CheckoutHandler handler = callback.handler;
        Media currentMedia = this.media;
        String id = currentMedia.getId();
        // The first source's link is used whatever option was tapped, so sources must hold at
        // least one StreamQuality.
        String link = ((StreamQuality) this.sources.get(0)).link;
        Integer premium = currentMedia.getPremium();
        String series = currentMedia.getPosterPath();
        // Width and height are unboxed here, so a null in either throws NullPointerException
        // before any request is built.
        int widthValue = this.width;
        int heightValue = this.height;
        // The title is read from the handler at click time, not at construction.
        String title = handler.currentTitle;
        String nameText = currentMedia.getName();
        String region = this.region;
        // The request's last argument is filled from the duration captured at construction.
        int rating = this.duration;
        // Arguments are positional: this.link and the first source's link go in as separate
        // values. The request is kept on the handler, and that same object is put into the intent
        // below.
        handler.playbackRequest = PlaybackRequest.create(id, null, this.title, this.quality, this.link, link, this.server, null, this.sourceId, this.language, this.subtitleUrl, this.headers, this.referer, this.cookie, null, this.userAgent, premium, this.startPosition, series, this.format, widthValue, heightValue, title, nameText, this.rating, this.genre, region, rating);
        Intent intent = new Intent(callback.handler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", callback.handler.playbackRequest);
        // The media item travels with the request under the "movie" key.
        intent.putExtra("movie", currentMedia);
        callback.handler.context.startActivity(intent);
        this.dialog.hide();
    }
}
