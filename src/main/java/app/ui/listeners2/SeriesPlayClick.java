/*
 * Click listener that casts the first video link of a MediaItem2 with ViewUtils.startWebCast,
 * passing the comment controller's context and settings, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class SeriesPlayClick implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 media;
    public final CommentController.CommentClickHandler host;

    public SeriesPlayClick(CommentController.CommentClickHandler host, MediaItem2 media, Dialog d) {
        this.host = host;
        this.media = media;
        this.dialog = d;
    }

    @Override 
    public final void onClick(View view) {
        CommentController controller = this.host.controller;
        // An empty video list makes get(0) throw, which leaves the dialog shown.
        ViewUtils.startWebCast(controller.context, this.media.getVideos().get(0).getLink(), this.media, controller.settings);
        this.dialog.hide();
    }
}
