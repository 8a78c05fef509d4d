/*
 * Opens one video of a season in VLC when its option is clicked. The position given at
 * construction picks the entry in the season's video list. That entry's link goes to
 * ViewUtils.playInVlc with the controller's context, and the dialog is then hidden.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class DialogStreamClickListener implements View.OnClickListener {

    public final CommentController.CommentClickHandler holder;
    public final MediaItem2 season;
    public final int position;
    public final Dialog dialog;

    public DialogStreamClickListener(int position, Dialog dialog, MediaItem2 mediaItem2,
     CommentController.CommentClickHandler commentClickHandler) {
        this.holder = commentClickHandler;
        this.season = mediaItem2;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.holder.controller.context;
        MediaItem2 mediaItem2 = this.season;
        ViewUtils.playInVlc(context, mediaItem2.getVideos().get(this.position).getLink(), mediaItem2);
        // hide() keeps the dialog instance, so it can be shown again, unlike dismiss().
        this.dialog.hide();
    }
}
