/*
 * Click handler for a player row of a media item's sheet. It looks up the video at the stored
 * position in the media's list and hands its link, the media and that Episode to the UI helper's
 * playMediaEpisode action, then hides the sheet. The context comes from the router callback's
 * handler.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;
import app.paging2.UiHelper;

public final class MediaActionClickListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaActionClickListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media2, int i, Dialog dialog2) {
        this.holder = detailsRouterCallback;
        this.media = media2;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.handler.context;
        Media media2 = this.media;
        // The URL and the Episode come from the same list element, so position must be a valid
        // index into getVideos().
        UiHelper.playMediaEpisode(context, media2.getVideos().get(this.position).getLink(), this.media, media2.getVideos().get(this.position));
        // hide() keeps the Dialog instance, so the same sheet can be shown again.
        this.dialog.hide();
    }
}
