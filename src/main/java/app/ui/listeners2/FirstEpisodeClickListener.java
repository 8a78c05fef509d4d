/*
 * Plays the first MediaSource2 in episodes, whichever row was tapped. It hands that url and the
 * stored episode to a ViewUtils player launcher, using the context of the controller reached
 * through the parent's holder, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.sources.MediaSource2;
import app.settings.AppSettings;

import java.util.ArrayList;

public final class FirstEpisodeClickListener implements View.OnClickListener {
    public final ArrayList episodes;
    public final Dialog dialog;
    public final MediaItem2 episode;
    public final CastQualityCallback parent;

    public FirstEpisodeClickListener(CastQualityCallback parent, ArrayList episodes, MediaItem2 episode, Dialog dialog) {
        this.parent = parent;
        this.episodes = episodes;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentController.CommentClickHandler handler = this.parent.holder;
        Context context = handler.controller.context;
        // The index is fixed at 0, so an empty list throws IndexOutOfBoundsException and the
        // dialog stays shown.
        String url = ((MediaSource2) this.episodes.get(0)).url;
        AppSettings settings = handler.controller.settings;
        ViewUtils.playInVlc(context, url, this.episode);
        // hide runs only after the launcher returns, so an exception in the launch leaves the
        // dialog on screen.
        this.dialog.hide();
    }
}
