/*
 * Starts the built-in player for a chosen quality. The URL comes from the MediaSource2 at
 * position, while index selects the video entry in the MediaItem2. Both go to the owning
 * controller's startPlayer, and then the dialog hides.
 */
package app.anime.listeners;

import android.app.Dialog;

import catalog.MediaItem2;
import app.sources.MediaSource2;

public final class QualitySelectClickListener implements android.view.View.OnClickListener {

    public final QualitySelectionCallback callback;
    public final MediaItem2 streams;
    /**
     * Index into item.getVideos(). It is separate from position, which indexes the resolved source
     * list.
     */
    public final int index;
    public final java.util.ArrayList list;
    public final int position;
    public final Dialog dialog;

    public QualitySelectClickListener(QualitySelectionCallback callback, MediaItem2 streams, int index, java.util.ArrayList list, int position, Dialog dialog) {
        this.callback = callback;
        this.streams = streams;
        this.index = index;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        QualitySelectionCallback cb = this.callback;
        cb.getClass();
        String juiceUrl = ((MediaSource2) this.list.get(this.position)).url;
        MediaItem2 item = this.streams;
        int item_index = this.index;
        EpisodeListAdapter.CommentsController controller = cb.owner;
        // startPlayer receives the video index, the item, the video entry at that index and the
        // resolved URL.
        controller.startPlayer(item_index, item, item.getVideos().get(item_index), juiceUrl);
        this.dialog.hide();
    }
}
