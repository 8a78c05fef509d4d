/*
 * Guards playback of one video of a MediaItem2 on its enableStream flag. When the flag equals 1,
 * the owner controller's playStream runs for the stored index and the dialog is dismissed.
 * Otherwise a toast reports the stream as unavailable and the dialog stays open.
 */
package app.anime.listeners;

import catalog.MediaItem2;

public final class StreamAvailabilityClickListener implements android.view.View.OnClickListener {

    public final EpisodeListAdapter.CommentsController owner;
    public final MediaItem2 streams;
    public final int index;
    public final android.app.Dialog dialog;

    public StreamAvailabilityClickListener(int index, android.app.Dialog dialog, MediaItem2 item, EpisodeListAdapter.CommentsController owner) {
        this.owner = owner;
        this.streams = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        EpisodeListAdapter.CommentsController controller = this.owner;
        controller.getClass();
        MediaItem2 item = this.streams;
        // Any value other than exactly 1, including 0, counts as disabled.
        if (item.getEnableStream() == 1) {
            controller.playStream(item, this.index);
            this.dialog.dismiss();
        } else {
            android.widget.Toast.makeText(controller.adapter.context, "Stream is currently not available for this Media", android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
