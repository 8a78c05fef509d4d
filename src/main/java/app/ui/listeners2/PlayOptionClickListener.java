package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import catalog.MediaItem2;
import app.paging2.ViewUtils;

/**
 * The 1DM row of the download options: hands the link to 1DM, then closes the option dialog.
 */
public final class PlayOptionClickListener implements View.OnClickListener {
    public final CommentController detailsFragment;
    public final String serverName;
    public final MediaItem2 server;
    public final Dialog dialog;

    public PlayOptionClickListener(CommentController detailsFragment, String serverName, MediaItem2 server, Dialog dialog) {
        this.detailsFragment = detailsFragment;
        this.serverName = serverName;
        this.server = server;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ViewUtils.startDownload(detailsFragment.context, serverName, detailsFragment.media, detailsFragment.settings, server, true);
        // Dismissed only after startDownload returns, so an exception leaves the dialog open.
        dialog.dismiss();
    }
}
