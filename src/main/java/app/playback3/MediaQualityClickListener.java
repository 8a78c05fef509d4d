/*
 * Click handler for a row of the player sheet shown after a media's qualities were resolved. It
 * takes the URL of the quality at position and passes it with the media to the UI helper's
 * playMedia action, then hides the dialog. The context is reached through the quality callback's
 * router holder and its handler.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.episodes.Episode;
import app.paging2.UiHelper;
import app.quality.StreamQuality;
import app.settings.AppSettings;

public final class MediaQualityClickListener implements View.OnClickListener {
    public final MediaQualityCallback holder;
    public final ArrayList qualities;
    public final int position;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaQualityClickListener(int i, int i2, Dialog dialog2, Media media2, ArrayList arrayList, MediaQualityCallback mediaQualityCallback) {
        this.holder = mediaQualityCallback;
        this.qualities = arrayList;
        this.position = i;
        this.media = media2;
        this.index = i2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback detailsRouterCallback = this.holder.holder;
        Context context = detailsRouterCallback.handler.context;
        // position selects the quality and index selects the media's video; they are separate
        // indices, and each must be in range for its own list or get() throws.
        String url = ((StreamQuality) this.qualities.get(this.position)).url;
        AppSettings movieActionHandler = detailsRouterCallback.handler.settings;
        Media media2 = this.media;
        Episode episode = media2.getVideos().get(this.index);
        UiHelper.playMedia(context, url, media2);
        this.dialog.hide();
    }
}
