/*
 * Click handler that plays the first video of a server entry. It takes getVideos().get(0) from the
 * MediaItem2, asks the episode view holder to start the player with the row position, the item,
 * that episode and the key, and then hides the dialog.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import catalog.MediaItem2;

public final class ServerSelectListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder activity;
    public final MediaItem2 server;
    public final int position;
    public final String key;
    public final Dialog dialog;

    public ServerSelectListener(EpisodeListAdapter.EpisodeViewHolder activity, MediaItem2 server, int position, String key, Dialog dialog) {
        this.activity = activity;
        this.server = server;
        this.position=position;
        this.key=key;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        MediaItem2 media2 = this.server;
        // The video list must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        Episode episode = media2.getVideos().get(0);
        activity.startPlayer(position, media2, episode, key);
        dialog.hide();
    }
}
