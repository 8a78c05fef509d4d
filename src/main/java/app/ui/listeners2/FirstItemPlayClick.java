/*
 * Click listener that plays the link of a MediaItem2's first video with ViewUtils.playInMxPlayer,
 * using the comment controller's context, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class FirstItemPlayClick implements View.OnClickListener {
    public final Dialog dialog;
    public final MediaItem2 media;
    public final CommentController.CommentClickHandler host;

    public FirstItemPlayClick(CommentController.CommentClickHandler host, MediaItem2 media, Dialog d) {
        this.host = host;
        this.media = media;
        this.dialog = d;
    }

    @Override 
    public final void onClick(View view) {
        // getVideos() must be non-empty, or get(0) throws and the dialog stays shown.
        ViewUtils.playInMxPlayer(this.host.controller.context, this.media.getVideos().get(0).getLink(), this.media);
        this.dialog.hide();
    }
}
