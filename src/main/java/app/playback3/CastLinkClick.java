/*
 * Casts a media's first resolved quality link to a cast device through UiHelper, then hides the
 * dialog this listener is attached to. The context comes from the router callback reached through
 * the MediaQualityCallback.
 */
package app.playback3;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.Media;

import app.quality.StreamQuality;
import app.paging2.UiHelper;

import java.util.ArrayList;

public final class CastLinkClick implements View.OnClickListener {

    public final MediaQualityCallback holder;
    public final ArrayList links;

    public final Media media;

    public final int index;

    public final Dialog dialog;

    public CastLinkClick(int index, Dialog dialog, Media media, ArrayList links,
                  MediaQualityCallback holder) {

        this.holder = holder;
        this.links = links;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      CheckoutHandler.DetailsRouterCallback holder = this.holder.holder;
      // Only element 0 is used, whatever index holds, so links must be non-empty and hold
      // StreamQuality objects, or get or the cast throws.
      String url = ((StreamQuality) this.links.get(0)).url;
      // The selected server is fetched but not passed on.
      this.media.getVideos().get(this.index);
      UiHelper.castLink(holder.handler.context, url,  this.media );
        // hide() makes the dialog invisible without dismissing it.
        this.dialog.hide();
    }
}
