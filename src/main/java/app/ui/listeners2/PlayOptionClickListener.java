package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import catalog.MediaItem2;
import app.paging2.ViewUtils;

/**
 * Starts the episode from the chosen server, then closes the option dialog.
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
        // Dismissed only after startEpisode returns, so an exception leaves the dialog open.
        dialog.dismiss();
    }
}
