/*
 * Click listener that plays the link of the video at the stored position in a MediaItem2 through
 * ViewUtils.playInMxPlayer, using the comment controller's context, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class PlayDialogItemClick implements View.OnClickListener {
    public final Dialog dialog;
    public final int position;
    public final MediaItem2 media;
    public final CommentController.CommentClickHandler host;

    /**
     * The arguments come in a different order from the fields. position picks the video, and 0
     * gives the same result as FirstItemPlayClick.
     */
    public PlayDialogItemClick(int position, Dialog d, MediaItem2 media, CommentController.CommentClickHandler host) {
        this.host = host;
        this.media = media;
        this.position = position;
        this.dialog = d;
    }

    @Override 
    public final void onClick(View view) {
        // position must be a valid index into getVideos(), or get() throws before the dialog is
        // hidden.
        ViewUtils.playInMxPlayer(this.host.controller.context, this.media.getVideos().get(this.position).getLink(), this.media);
        this.dialog.hide();
    }
}
