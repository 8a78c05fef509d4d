/*
 * Click listener that opens a media item's stream only when the item reports it as available. A
 * getStreamAvailable value of 1 calls openStream with the stored position and dismisses the
 * dialog. Any other value shows a short toast and leaves the dialog open.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norvofen.R;

import catalog.MediaItem2;

public final class StreamAvailabilityListener implements View.OnClickListener {
    public final CommentController.CommentClickHandler callback;
    public final int            position;
    public final Dialog         dialog;
    public final MediaItem2     media;

    public StreamAvailabilityListener(int position, Dialog dialog, MediaItem2 media,
                                       CommentController.CommentClickHandler handler) {
        this.callback = handler;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommentController.CommentClickHandler callback = this.callback;
        // For example, a value of 0 or 2 leads to the toast branch; only exactly 1 opens the
        // stream.
        if (this.media.getStreamAvailable() == 1) {
            callback.openStream(this.media, this.position);
            this.dialog.dismiss();
        } else {
            // The toast uses the controller's context, reached through the callback.
            Context ctx = callback.controller.context;
            Toast.makeText(ctx, ctx.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
    }
}
