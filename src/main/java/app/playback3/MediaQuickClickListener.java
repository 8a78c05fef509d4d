/*
 * Click handler for a player row that plays a media video directly. It reads the link of the video
 * at the stored position and passes it with the media to the UI helper's playMedia action, then
 * hides the sheet.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;
import app.paging2.UiHelper;

public final class MediaQuickClickListener implements View.OnClickListener {
    public final CheckoutHandler.DetailsRouterCallback holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public MediaQuickClickListener(CheckoutHandler.DetailsRouterCallback detailsRouterCallback, Media media2, int i, Dialog dialog2) {
        this.holder = detailsRouterCallback;
        this.media = media2;
        this.position = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.handler.context;
        // position must lie within getVideos(); otherwise get() throws and the sheet stays open.
        String url = this.media.getVideos().get(this.position).getLink();
        Episode episode = this.media.getVideos().get(this.position);
        Media media2 = this.media;
        UiHelper.playMedia(context, url, media2);
        this.dialog.hide();
    }
}
