/*
 * Click listener that takes the first stream URL from the list and plays it for the MediaItem2
 * through ViewUtils.playInMxPlayer, using the context reached through parent.callback.controller.
 * It then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import catalog.MediaItem2;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class FirstQualityClick implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 media;
    public final ArrayList streams;
    public final StreamLinksCallback parent;

    /**
     * Only element 0 of streams is read, so the list needs at least one MediaSource2, and any
     * later entries are ignored.
     */
    public FirstQualityClick(StreamLinksCallback parent, ArrayList streams, MediaItem2 media, Dialog d) {
        this.parent = parent;
        this.streams = streams;
        this.media = media;
        this.dialog = d;
    }

    @Override 
    public final void onClick(View view) {
        CommentController.CommentClickHandler handler = this.parent.callback;
        ViewUtils.playInMxPlayer(handler.controller.context, ((MediaSource2) this.streams.get(0)).url, this.media);
        // The dialog is hidden only after the player is asked, so a throw leaves it on screen.
        this.dialog.hide();
    }
}
