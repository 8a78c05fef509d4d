/*
 * Click handler that asks the router callback's playSource to play a media, passing the stored
 * position and the link of the media's first video, then hides the dialog.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;

/**
 * Built-in player row of the player chooser: the router plays the video, then the sheet hides.
 */
public final class MediaRemoveClickListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaRemoveClickListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media2, int i, Dialog dialog2) {
        this.holder = detailsRouterCallback;
        this.media = media2;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback detailsRouterCallback = this.holder;
        // The link comes from video 0 no matter what position holds, so a media with an empty
        // videos list throws here before the dialog is hidden.
        detailsRouterCallback.playSource(this.position, this.media, this.media.getVideos().get(0).getLink());
        this.dialog.hide();
    }
}
