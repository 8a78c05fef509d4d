/*
 * Click handler that starts a web cast of the item through ViewUtils.startWebCast, using the row
 * adapter's context, the key string and the item. It then hides the dialog instead of dismissing
 * it.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class SaveAndDismissListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder activity;
    public final String key;
    public final MediaItem2 media;
    public final Dialog dialog;

    public SaveAndDismissListener(EpisodeListAdapter.EpisodeViewHolder activity, String str, MediaItem2 media2, Dialog dialog) {
        this.activity = activity;
        this.key = str;
        this.media = media2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.startWebCast(this.activity.adapter.context, this.key, this.media);
        this.dialog.hide();
    }
}
