package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.data.episodes.EpisodeStream;
import catalog.MediaItem2;

/**
 * Passes the episode, server name and stream to the controller, then dismisses the picker dialog.
 */
public final class StreamClickListener implements View.OnClickListener {
    public final CommentController controller;
    public final MediaItem2 episode;
    public final String serverName;
    public final EpisodeStream stream;
    public final Dialog dialog;

    public StreamClickListener(CommentController controller, MediaItem2 episode, String serverName, EpisodeStream stream, Dialog dialog) {
        this.controller = controller;
        this.episode = episode;
        this.serverName = serverName;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        controller.startStream(episode, serverName, stream);
        dialog.dismiss();
    }
}
