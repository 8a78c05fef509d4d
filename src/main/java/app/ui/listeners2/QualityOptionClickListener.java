/*
 * Handles a click on a quality option. It sends the link of the video at index in the episode's
 * video list to ViewUtils.startWebCast, using the owning controller's context and settings, and
 * then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.episodes.Episode;
import catalog.MediaItem2;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final CommentController.CommentClickHandler owner;
    public final MediaItem2 episode;
    public final int index;
    public final Dialog dialog;

    /**
     * The argument order differs from the field order: callers pass index first and the owning
     * handler last.
     */
    public QualityOptionClickListener(int index, Dialog dialog, MediaItem2 episode, CommentController.CommentClickHandler commentClickHandler) {
        this.owner = commentClickHandler;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CommentController commentController = this.owner.controller;
        // index must be a valid position in getVideos(), and the element there must be an
        // Episode.
        ViewUtils.startWebCast(commentController.context, this.episode.getVideos().get(this.index).getLink(), this.episode, commentController.settings);
        this.dialog.hide();
    }
}
