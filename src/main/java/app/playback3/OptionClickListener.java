/*
 * Starts a stream download for a quality chosen in a dialog, then hides the dialog. The link comes
 * from the quality list at the index given to the constructor. The episode passed along is always
 * the first season's first episode, whichever option was tapped.
 */
package app.playback3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.paging2.UiHelper;
import gg.MediaServer;
import episodes.ServerSource;
import app.quality.StreamQuality;

import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

public final class OptionClickListener implements View.OnClickListener {
    public final StreamSelectCallback parent;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public OptionClickListener(StreamSelectCallback streamSelectCallback, ArrayList sources, int index, Media media, Dialog dialog) {
        this.parent = streamSelectCallback;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CheckoutHandler.DetailsRouterCallback callback = this.parent.parentCallback;
        Context context = callback.handler.context;
        // The list holds StreamQuality items, and index must be within its size.
        String link = ((StreamQuality) this.sources.get(this.index)).link;
        Media media = this.media;
        // The seasons list and its first episode list must be non-empty, or this throws.
        UiHelper.startStreamDownload(context, link, (ServerSource) ((MediaServer) media.getSeasons().get(0)).getEpisodes().get(0));
        this.dialog.hide();
    }
}
