/*
 * Click listener that passes the item's first video source and the item to ViewUtils.playInVlc,
 * using the presenter's controller context, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class DialogHideListener implements View.OnClickListener {


    public final Dialog dialog;
    public final MediaItem2 item;
    public final CommentController.CommentClickHandler presenter;

    public DialogHideListener(CommentController.CommentClickHandler presenter, MediaItem2 item, Dialog dialog) {
        this.presenter = presenter;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // item.getVideos() must not be empty.
        ViewUtils.playInVlc(this.presenter.controller.context, item.getVideos().get(0).getSource(), item);

        // hide only makes the window invisible without dismissing it, so the same dialog can be
        // shown again.
        dialog.hide();
    }

}
