/*
 * Click handler for an external-player row. It reads the link of the video at the stored position
 * in the media's list and passes it with the media to the UI helper's openInExternalPlayer action,
 * then hides the sheet.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;
import app.paging2.UiHelper;

public final class MediaOpenClickListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaOpenClickListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media2, int i, Dialog dialog2) {
        this.holder = detailsRouterCallback;
        this.media = media2;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.handler.context;
        // position must index into getVideos(); an out-of-range value throws before hide() runs,
        // so the sheet stays open.
        UiHelper.openInExternalPlayer(context, this.media.getVideos().get(this.position).getLink(), this.media);
        this.dialog.hide();
    }
}
