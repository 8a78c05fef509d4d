/*
 * A click listener that passes the given source to ViewUtils.downloadWithAdm, together with the
 * holder's adapter context, media and preferences, and then dismisses the option dialog.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;

public final class StreamClickListener implements View.OnClickListener {

    public final DownloadAdapter.DownloadViewHolder holder;
    public final String                              source;
    public final Dialog                              dialog;

    public StreamClickListener(final DownloadAdapter.DownloadViewHolder holderData,
                               final String                           sourceData,
                               final Dialog                           dialogData) {
        this.holder = holderData;
        this.source = sourceData;
        this.dialog = dialogData;
    }

    // Listeners
    @Override
    public final void onClick(final View v) {
        final var parent      = holder.adapter;
        ViewUtils.downloadWithAdm(parent.context, source,
            parent.media, parent.userPrefs, null, false);
        // Dismiss comes after the hand-off, so if the call throws, the dialog stays open.
        dialog.dismiss();
    }
}
