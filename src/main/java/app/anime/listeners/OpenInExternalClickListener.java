/*
 * Plays the MediaSource2 chosen by index through ViewUtils.playInMxPlayer, using the context of
 * the adapter that owns the given QualitySelectionCallback, and then hides the dialog.
 */
package app.anime.listeners;

import android.app.Dialog;

import app.paging2.ViewUtils;
import catalog.MediaItem2;
import app.settings.AppSettings;
import app.sources.MediaSource2;

public final class OpenInExternalClickListener implements android.view.View.OnClickListener {

    /**
     * The context is reached through owner.adapter, so this callback must have been built with a
     * non-null owner.
     */
    public final QualitySelectionCallback callback;
    public final java.util.ArrayList list;
    public final int index;
    public final MediaItem2 streams;
    public final Dialog dialog;

    public OpenInExternalClickListener(int index, Dialog dialog, MediaItem2 streams, java.util.ArrayList list, QualitySelectionCallback callback) {
        this.callback = callback;
        this.list = list;
        this.index = index;
        this.streams = streams;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        QualitySelectionCallback cb = this.callback;
        EpisodeListAdapter.CommentsController controller = cb.owner;
        android.content.Context context = controller.adapter.context;
        String url = ((MediaSource2) this.list.get(this.index)).url;
        EpisodeListAdapter adapter = controller.adapter;
        AppSettings settings = adapter.settings;
        MediaItem2 item = this.streams;
        // The MediaItem2 is passed whole alongside the URL. The dialog hides as soon as this call
        // returns.
        ViewUtils.playInMxPlayer(context, url, item);
        this.dialog.hide();
    }
}
