/*
 * Forwards a tap to the owner controller's selectStream, with the MediaItem2 and video index fixed
 * when the listener is built.
 */
package app.anime.listeners;

import catalog.MediaItem2;

public final class StreamSelectClickListener implements android.view.View.OnClickListener {

    public final EpisodeListAdapter.CommentsController owner;
    public final MediaItem2 streams;
    /**
     * Video index within the item, captured at construction and never re-read from the view.
     */
    public final int index;

    public StreamSelectClickListener(EpisodeListAdapter.CommentsController owner, MediaItem2 item, int which) {
        this.owner = owner;
        this.streams = item;
        this.index = which;
    }

    @Override
    public final void onClick(android.view.View v) {
        EpisodeListAdapter.CommentsController controller = this.owner;
        controller.selectStream(this.streams, this.index);
    }
}
