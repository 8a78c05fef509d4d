/*
 * Click listener that plays the first video of a media item through the callback's startPlayer,
 * using that video's own link, and then hides the dialog; the stored position is only passed
 * along.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;

public final class QualityDismissListener implements View.OnClickListener {
    public final CommentController.CommentClickHandler callback;
    public final int            position;
    public final Dialog         dialog;
    public final MediaItem2     media;

    public QualityDismissListener(int position, Dialog dialog, MediaItem2 media,
                                   CommentController.CommentClickHandler callback) {
        this.callback = callback;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is always used, whatever the position, and an empty video list makes get(0)
        // throw.
        this.callback.startPlayer(this.position, this.media, this.media.getVideos().get(0),
                (this.media.getVideos().get(0)).getLink());
        this.dialog.hide();
    }
}
