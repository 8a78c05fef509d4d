/*
 * Click handler for one entry of the player sheet that ServerChoiceDialogListener builds. It reads
 * the MediaSource2 at position in episodes and streams its url through
 * AnimeDetailsActivity.startStream, passing the history, server and media it was built with. It
 * then hides the sheet. The activity used for the stream is reached through the handler's host.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import app.home2.HomeContent;
import app.sources.MediaSource2;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeClickHandler;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

public final class EpisodeItemListener implements View.OnClickListener {
    public final AnimeClickHandler activity;
    public final ArrayList episodes;
    public final int position;
    public final History history;
    public final HomeContent server;
    public final Media media;
    public final Dialog dialog;

    public EpisodeItemListener(AnimeClickHandler activity, ArrayList episodes, int position, History history, HomeContent server, Media media, Dialog dialog) {
        this.activity = activity;
        this.episodes = episodes;
        this.position=position;
        this.history=history;
        this.server=server;
        this.media=media;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        // Items in episodes are cast to MediaSource2, and position must be a valid index or get()
        // throws.
        AnimeDetailsActivity.startStream(activity.host.activity,((MediaSource2)episodes.get(position)).url,history, server,media);
        // hide() only makes the dialog invisible; unlike dismiss() it does not tear it down.
        dialog.hide();
    }
}
