/*
 * Casts the first resolved quality link of a media through UiHelper.castStream, passing the
 * Episode's stream details with it, then hides the enclosing dialog. The context comes from the
 * DetailsRouterCallback held by the MediaQualityCallback.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.episodes.Episode;
import app.quality.StreamQuality;
import app.paging2.UiHelper;

import java.util.ArrayList;

public final class CastStreamClick implements View.OnClickListener {

    public final MediaQualityCallback parentCallback;
    public final ArrayList links;

    public final Media media;

    public final Episode streamInfo;

    public final Dialog dialog;

    public CastStreamClick(
            MediaQualityCallback parentCallback,
            ArrayList links,
            Media media,
            Episode streamInfo,
            Dialog dialog) {

        this.parentCallback = parentCallback;
        this.links = links;
        this.media = media;
        this.streamInfo = streamInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback holder = parentCallback.holder;
        // Only element 0 of links is cast. An empty list throws IndexOutOfBoundsException, and
        // elements that are not StreamQuality fail the cast.
        UiHelper.castStream(holder.handler.context,  ((StreamQuality) this.links.get(0)).url, this.media,   this.streamInfo);

        // The dialog is hidden only after the cast call returns, so it stays up if castStream
        // throws.
        this.dialog.hide();
    }
}
