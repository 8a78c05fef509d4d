/*
 * Same click handling as EpisodeItemListener, but reached from AnimeDetailsPresenter. The activity
 * that receives the stream is taken from the presenter's helper rather than a host. The source at
 * position in episodes is streamed with the stored history, server and media, and the dialog is
 * then hidden.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.View;

import com.norvofen.data.local.entity.History;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.animes.AnimeDetailsPresenter;

import app.home2.HomeContent;
import app.sources.MediaSource2;

import java.util.ArrayList;

public final class EpisodeSelectListener implements View.OnClickListener {
    public final AnimeDetailsPresenter activity;
    public final ArrayList episodes;
    public final int position;
    public final History history;
    public final HomeContent server;
    public final Media media;
    public final Dialog dialog;

    public EpisodeSelectListener(AnimeDetailsPresenter activity, ArrayList episodes, int position, History history, HomeContent server, Media media, Dialog dialog) {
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
        // episodes must hold MediaSource2 items, and position must be inside the list, or the cast
        // or get() fails.
        AnimeDetailsActivity.startStream(activity.helper.activity,((MediaSource2)episodes.get(position)).url,history, server,media);
        dialog.hide();
    }
}
