/*
 * Handles a click on one entry of a video list. It takes the element at position from the series'
 * videos, passes that element, its link and index to the owner's startPlayer, and then hides the
 * dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;

public final class QualityClickListener implements View.OnClickListener {
    public final CommentController.CommentClickHandler owner;
    public final MediaItem2 series;
    /**
     * This value is passed unchanged to startPlayer and is not used for any lookup here.
     */
    public final int index;
    public final int position;
    public final Dialog dialog;

    /**
     * The caller supplies the owner first and the dialog last; both position and index are stored
     * as given.
     */
    public QualityClickListener(CommentController.CommentClickHandler commentClickHandler, MediaItem2 series, int index, int position, Dialog dialog) {
        this.owner = commentClickHandler;
        this.series = series;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentController.CommentClickHandler commentClickHandler = this.owner;
        // position must be a valid position in getVideos(). The same element supplies both the
        // link and the Episode argument.
        String link = this.series.getVideos().get(this.position).getLink();
        Episode episode = this.series.getVideos().get(this.position);
        commentClickHandler.startPlayer(this.index, this.series, episode, link);
        this.dialog.hide();
    }
}
