/*
 * Starts the in-app player for a Media when its option is tapped. It builds a PlaybackRequest from
 * the media's id and name, the given title and quality, and the Episode's cookie, header and
 * position. The request and the Media go into the intent, and then the dialog is hidden.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import playback.PlaybackRequest;

public final class PlayMediaClick implements View.OnClickListener {

    public final CheckoutHandler.DetailsRouterCallback parentCallback;

    public final Media media;

    public final String title;

    public final int quality;

    public final Episode streamInfo;

    public final Dialog dialog;


    public PlayMediaClick(
        CheckoutHandler.DetailsRouterCallback parentCallback,
        Media media,
        String title,
        int quality,
        Episode streamInfo,
        Dialog dialog) {

        this.parentCallback = parentCallback;
        this.media = media;
        this.title = title;
        this.quality = quality;
        this.streamInfo = streamInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View paramView) {
        CheckoutHandler.DetailsRouterCallback holder = parentCallback;
        // The media name fills both the name and the mini-name arguments of the request.
        String miniName = media.getName();
        String name = media.getName();
        Intent intent2 = new Intent(holder.handler.context, EasyPlexMainPlayer.class);
        // Most PlaybackRequest arguments are null or zero on this path. streamInfo must be
        // non-null, since three of its getters are read here.
        intent2.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, null, "streaming", name, title, miniName, null, null, null, null, null, null, null, null, null, null, quality, null, null, 0, 0, null, null, 0.0f, this.streamInfo.getCookie(), streamInfo.getHeader(), streamInfo.getPosition()));
        intent2.putExtra("movie", media);
        holder.handler.context.startActivity(intent2);
        // The dialog is hidden, not dismissed, and only after startActivity returns.
        dialog.hide();
    }
}
