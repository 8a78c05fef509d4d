/*
 * Click listener that starts playback of a chosen stream and then hides the dialog, in one of two
 * ways set by the constructor used. Mode 0 passes the first stream URL, the position and the
 * MediaItem2's first video to the comment handler's startPlayer. Mode 1 passes the stream at
 * position and the first episode of a DetailResponse to PlayerLauncher.playEpisode.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.paging2.ViewUtils;
import app.playback2.QualityPickerCallback;
import app.episodes.Episode;
import catalog.MediaItem2;
import app.quality.QualityPicker;
import app.player.PlayerLauncher;
import app.sources.MediaSource2;
import responses.DetailResponse;

import java.util.ArrayList;

/**
 * Each constructor fixes mode: the StreamLinksCallback one sets 0 and the QualityPickerCallback one
 * sets 1. So mode always matches the types stored in holder and media.
 */
public final class QualityChoiceClick implements View.OnClickListener {
    public final Dialog dialog;
    public final QualityPicker.QualityCallback holder;
    public final int mode;
    public final Object media;
    public final int position;
    public final ArrayList streams;

    /**
     * Needs a non-empty streams list and a MediaItem2 with at least one video, since onClick reads
     * index 0 of both.
     */
    public QualityChoiceClick(StreamLinksCallback holder, MediaItem2 media, int position, ArrayList streams, Dialog d) {
        this.mode = 0;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.streams = streams;
        this.dialog = d;
    }

    /**
     * Here position indexes streams, so it must lie between 0 and size minus 1, and the
     * DetailResponse needs at least one episode.
     */
    public QualityChoiceClick(QualityPickerCallback holder, ArrayList streams, int position, DetailResponse media, Dialog d) {
        this.mode = 1;
        this.holder = holder;
        this.streams = streams;
        this.position = position;
        this.media = media;
        this.dialog = d;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamLinksCallback listenerHolder = (StreamLinksCallback) this.holder;
                // Mode 0 always takes the first stream. Here position goes to startPlayer and
                // is not used as a stream index.
                String link = ((MediaSource2) this.streams.get(0)).url;
                MediaItem2 item = (MediaItem2) this.media;
                listenerHolder.callback.startPlayer(this.position, item, item.getVideos().get(0), link);
                this.dialog.hide();
                return;
            default:
                app.playback2.DetailsFragment.DetailsHolder.StreamHolder owner = ((QualityPickerCallback) this.holder).owner;
                // Example: with three qualities and position 2, the url of the third MediaSource2
                // is played.
                PlayerLauncher.playEpisode(owner.holder.fragment.context, ((MediaSource2) this.streams.get(this.position)).url,
                        ((DetailResponse) this.media).getEpisodes().get(0));
                this.dialog.hide();
                return;
        }
    }
}
